// Stand-in for the game (not served here).
package net.minecraft.client;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.multiplayer.PlayerControllerMP;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class Minecraft {
    private static Minecraft theMinecraft;

    public EntityPlayerSP field_71439_g;
    public WorldClient field_71441_e;
    public PlayerControllerMP field_71442_b;
    /** Right clicks so far, read by the tests. */
    public int rightClicks;

    public Minecraft() {
        theMinecraft = this;
    }

    public static Minecraft func_71410_x() {
        return theMinecraft;
    }

    /** The right click: a water bucket in hand empties (water placed), an empty bucket fills. */
    private void func_147121_ag() {
        rightClicks++;
        ItemStack held = field_71439_g.func_70694_bm();
        Item item = held == null ? null : held.func_77973_b();
        if (item == Items.field_151131_as || item == Items.field_151133_ar) {
            field_71439_g.heldStack = new ItemStack(item == Items.field_151131_as ? Items.field_151133_ar : Items.field_151131_as);
        }
    }
}
