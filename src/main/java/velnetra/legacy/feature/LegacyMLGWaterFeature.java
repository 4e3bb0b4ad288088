/*
 * Each tick, watches a falling player. When a water bucket is held, the view points steeply down,
 * the player is descending and a block lies within reach below, it right-clicks to place water.
 * After a short delay it right-clicks again on landing or in water to take the water back. The
 * field waterPlaced switches between the search and pickup phases, previousY holds the last tick's
 * height to detect descent, and ticksUntilPickup counts the delay.
 */
package velnetra.legacy.feature;

import velnetra.legacy.LegacyVersionCompatibility;
import velnetra.legacy.input.MouseSimulator;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.util.BlockPos;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;

public class LegacyMLGWaterFeature {
    private static final float MIN_FALL_DISTANCE = 7.5F;
    private static final float MIN_LOOK_DOWN_PITCH = 80.0F;
    private static final int PICKUP_DELAY_TICKS = 3;
    private static final int PICKUP_TIMEOUT_TICKS = 20;
    /**
     * The limit of 18.0625 is 4.25 squared, so it caps the distance from the eyes to the target
     * block's center at 4.25 blocks without a square root.
     */
    private static final double MAX_REACH_SQUARED = 18.0625;
    private static final double GROUND_SCAN_DEPTH = 5.0;
    private static final double GROUND_CENTER_HEIGHT_OFFSET = 0.5;
    private static final double FALL_DAMAGE_BUFFER = 1.3;

    private final MouseSimulator mouseSimulator;
    private boolean waterPlaced;
    private int ticksUntilPickup;
    /**
     * Null means no height has been recorded yet, so descent takes two qualifying ticks: the first
     * stores Y, and the next must be lower.
     */
    private Double previousY;

    public LegacyMLGWaterFeature(MouseSimulator mouseSimulator) {
        this.mouseSimulator = mouseSimulator;
    }

    public void onTick(Minecraft client) {
        EntityPlayerSP player = LegacyVersionCompatibility.getClientPlayer(client);
        if (player == null || client.field_71441_e == null) {
            previousY = null;
            return;
        }

        if (waterPlaced) {
            handleBucketPickup(player);
            return;
        }

        float fallDistance = LegacyVersionCompatibility.getFallDistance(player);
        // The gate opens 2 below the threshold, at 5.5, so that height tracking has started before
        // the trigger point is reached.
        if (fallDistance < MIN_FALL_DISTANCE - 2.0F) {
            previousY = null;
            return;
        }

        if (LegacyVersionCompatibility.getPitch(player) < MIN_LOOK_DOWN_PITCH) {
            return;
        }

        if (!LegacyVersionCompatibility.isHoldingWaterBucket(player)) {
            return;
        }

        double currentY = LegacyVersionCompatibility.getY(player);

        if (previousY == null) {
            previousY = currentY;
            return;
        }

        if (currentY >= previousY) {
            previousY = currentY;
            return;
        }

        Vec3 playerPos = new Vec3(player.field_70165_t, player.field_70163_u, player.field_70161_v);
        Vec3 targetPos = playerPos.func_178786_a(0.0, GROUND_SCAN_DEPTH, 0.0);
        MovingObjectPosition raycast = client.field_71441_e.func_147447_a(playerPos, targetPos, false, true, false);

        // Only a block hit within 5 below the feet counts as ground; a miss or any other hit keeps
        // the search going.
        if (raycast == null || raycast.field_72313_a != MovingObjectPosition.MovingObjectType.BLOCK) {
            previousY = currentY;
            return;
        }

        BlockPos groundPos = raycast.func_178782_a();
        Vec3 eyesPos = new Vec3(player.field_70165_t, player.field_70163_u + player.func_70047_e(), player.field_70161_v);
        Vec3 targetPlacementPos = new Vec3(
                groundPos.func_177958_n() + GROUND_CENTER_HEIGHT_OFFSET,
                groundPos.func_177956_o() + GROUND_CENTER_HEIGHT_OFFSET,
                groundPos.func_177952_p() + GROUND_CENTER_HEIGHT_OFFSET
        );

        if (eyesPos.func_72436_e(targetPlacementPos) > MAX_REACH_SQUARED) {
            previousY = currentY;
            return;
        }

        double distanceToGround = Math.max(0.0, player.field_70163_u - groundPos.func_177956_o());
        // Example: a fall distance of 6 with the player 4 above the block's coordinate gives 4 -
        // 1.3 + 6 = 8.7, which is above 7.5, so the click fires.
        double estimatedFallDamage = distanceToGround - FALL_DAMAGE_BUFFER + fallDistance;
        if (estimatedFallDamage > MIN_FALL_DISTANCE) {
            mouseSimulator.clickRight();
            // The pickup phase starts only if the click emptied the bucket; otherwise the search
            // repeats on the next tick.
            if (LegacyVersionCompatibility.isHoldingEmptyBucket(player)) {
                ticksUntilPickup = PICKUP_DELAY_TICKS;
                waterPlaced = true;
            }
        }

        previousY = currentY;
    }

    private void handleBucketPickup(EntityPlayerSP player) {
        ticksUntilPickup--;
        // Starting from 3, the counter reaches 0 on the third pickup tick. From then on, landing
        // or touching water triggers the pickup click.
        if (ticksUntilPickup <= 0 && (LegacyVersionCompatibility.isOnGround(player) || LegacyVersionCompatibility.isTouchingWater(player))) {
            mouseSimulator.clickRight();
            resetState();
            return;
        }

        // Gives up without clicking after 24 pickup ticks, once the counter falls past -20.
        if (ticksUntilPickup < -PICKUP_TIMEOUT_TICKS) {
            resetState();
        }
    }

    private void resetState() {
        waterPlaced = false;
        previousY = null;
    }
}
