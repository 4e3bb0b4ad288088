// Stand-in for the game's client (not served here): only what the mod, the example and the tests use.
package net.minecraft.client;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.multiplayer.PlayerControllerMP;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

public class Minecraft {
    private static Minecraft theMinecraft;

    public EntityPlayerSP field_71439_g;
    public WorldClient field_71441_e;
    public PlayerControllerMP field_71442_b;
    /** Right clicks done so far, for the example and the tests to read. */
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
        if (held != null && held.func_77973_b() == Items.field_151131_as) {
            field_71439_g.heldStack = new ItemStack(Items.field_151133_ar);
        } else if (held != null && held.func_77973_b() == Items.field_151133_ar) {
            field_71439_g.heldStack = new ItemStack(Items.field_151131_as);
        }
    }
}
