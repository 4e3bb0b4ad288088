// Stand-in for the game (not served here).
package net.minecraft.entity.player;

import net.minecraft.item.ItemStack;

public class EntityPlayer {
    public float field_70143_R;
    public float field_70125_A;
    public double field_70165_t;
    public double field_70163_u;
    public double field_70161_v;
    public boolean field_70122_E;
    public boolean inWater;
    public ItemStack heldStack;

    /**
     * Reads a plain field here, while the game works out water contact from the world.
     */
    public boolean func_70090_H() {
        return inWater;
    }

    public ItemStack func_70694_bm() {
        return heldStack;
    }

    /**
     * Always 1.62 here; the game's player eye height is lower while sneaking or sleeping.
     */
    public float func_70047_e() {
        return 1.62F;
    }
}
