// Stand-in for the game (not served here).
package net.minecraft.client.multiplayer;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.util.BlockPos;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;

public class WorldClient {
    /**
     * A block is solid only by being in this set, and each counts as a full cube; the game looks
     * up each block's collision box.
     */
    public final Set<BlockPos> solidBlocks = new HashSet<>();

    /** Walks the segment in 1/256-block steps and returns the first solid block met, else null. */
    public MovingObjectPosition func_147447_a(Vec3 from, Vec3 to, boolean stopOnLiquid, boolean ignoreNoBox, boolean returnLastUncollidable) {
        double dx = to.field_72450_a - from.field_72450_a;
        double dy = to.field_72448_b - from.field_72448_b;
        double dz = to.field_72449_c - from.field_72449_c;
        // Samples points instead of crossing block boundaries as the game's ray trace does, so a
        // corner clipped by less than 1/256 of a block can be missed. All three flags are ignored.
        int steps = Math.max(1, (int) Math.ceil(Math.sqrt(dx * dx + dy * dy + dz * dz) * 256));
        for (int i = 0; i <= steps; i++) {
            double t = (double) i / steps;
            BlockPos pos = new BlockPos((int) Math.floor(from.field_72450_a + dx * t),
                    (int) Math.floor(from.field_72448_b + dy * t), (int) Math.floor(from.field_72449_c + dz * t));
            if (solidBlocks.contains(pos)) {
                // The hit carries only the block position, unlike the game's, which also gives the
                // side and exact point.
                return new MovingObjectPosition(pos);
            }
        }
        return null;
    }
}
