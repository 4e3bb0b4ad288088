// Stand-in for the game (not served here).
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items {
    public static final Item field_151131_as = new Item();
    public static final Item field_151133_ar = new Item();
}
