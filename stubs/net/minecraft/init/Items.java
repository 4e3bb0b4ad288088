// Stand-in for the game's item registry (not served here): the two buckets the mod uses.
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items {
    public static final Item field_151131_as = new Item();
    public static final Item field_151133_ar = new Item();
}
