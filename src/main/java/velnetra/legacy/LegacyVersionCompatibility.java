/*
 * Static accessors read the player's position, pitch, fall distance, ground and water state and
 * held item, plus two client fields. The feature and mouse code call these readable names instead
 * of the game's raw field and method names.
 */
package velnetra.legacy;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

/**
 * Holds only static methods, and the private constructor blocks instantiation.
 */
public final class LegacyVersionCompatibility {
    private LegacyVersionCompatibility() {
    }

    /**
     * Returns a fixed string that matches the only game version the mod declares it accepts.
     */
    public static String getMinecraftVersion() {
        return "1.8.9";
    }

    public static float getFallDistance(EntityPlayer player) {
        return player.field_70143_R;
    }

    public static float getPitch(EntityPlayer player) {
        return player.field_70125_A;
    }

    public static double getX(EntityPlayer player) {
        return player.field_70165_t;
    }

    public static double getY(EntityPlayer player) {
        return player.field_70163_u;
    }

    public static double getZ(EntityPlayer player) {
        return player.field_70161_v;
    }

    public static boolean isOnGround(EntityPlayer player) {
        return player.field_70122_E;
    }

    public static boolean isTouchingWater(EntityPlayer player) {
        return player.func_70090_H();
    }

    public static boolean isHoldingWaterBucket(EntityPlayer player) {
        ItemStack stack = player.func_70694_bm();
        // The held stack is null when the hand is empty, so it is checked before its item is
        // compared.
        return stack != null && stack.func_77973_b() == Items.field_151131_as;
    }

    public static boolean isHoldingEmptyBucket(EntityPlayer player) {
        ItemStack stack = player.func_70694_bm();
        return stack != null && stack.func_77973_b() == Items.field_151133_ar;
    }

    public static EntityPlayerSP getClientPlayer(Minecraft client) {
        return client.field_71439_g;
    }

    /**
     * MouseSimulator skips every click while this field is null.
     */
    public static boolean hasInteractionManager(Minecraft client) {
        return client.field_71442_b != null;
    }
}
