/*
 * Runs AutoMLGLegacy on the stub game through the static Forge event bus. Each test starts from a
 * fresh client, a floor block at (0, 0, 0), a player looking straight down with a water bucket and
 * a mod passed to init. Helpers set y and fall distance and then post a tick. The stub's
 * right-click count and the item in hand show what happened: a water bucket turning empty is a
 * placement, and an empty one filling is a pickup.
 */
package velnetra.legacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static velnetra.legacy.LegacyVersionCompatibility.isHoldingEmptyBucket;
import static velnetra.legacy.LegacyVersionCompatibility.isHoldingWaterBucket;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.multiplayer.PlayerControllerMP;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import velnetra.legacy.input.MouseSimulator;

public class AutoMLGLegacyTest {
    private static final Item WATER_BUCKET = Items.field_151131_as;
    private static final Item BUCKET = Items.field_151133_ar;

    /**
     * The stub's constructor makes this the instance Minecraft.func_71410_x returns, so each
     * test's client replaces the last one.
     */
    private final Minecraft client = new Minecraft();
    private final EntityPlayerSP player = new EntityPlayerSP();
    private final AutoMLGLegacy mod = new AutoMLGLegacy();

    /** The player is over a floor block at y 0, looking down with a water bucket. */
    @Before
    public void setUp() {
        client.field_71441_e = new WorldClient();
        client.field_71441_e.solidBlocks.add(new BlockPos(0, 0, 0));
        client.field_71439_g = player;
        client.field_71442_b = new PlayerControllerMP();
        player.field_70125_A = 90;
        player.heldStack = new ItemStack(WATER_BUCKET);
        mod.init(new FMLInitializationEvent());
    }

    @After
    public void tearDown() {
        // EVENT_BUS is static and shared by every test, so a mod left registered would also act on
        // later tests' ticks.
        MinecraftForge.EVENT_BUS.unregister(mod);
    }

    private void post(TickEvent.Phase phase, double y, float fallDistance) {
        player.field_70163_u = y;
        player.field_70143_R = fallDistance;
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(phase));
    }

    /**
     * Posts END ticks only, since START ticks do not run the feature.
     */
    private void tick(double y, float fallDistance) {
        post(TickEvent.Phase.END, y, fallDistance);
    }

    /** Two descending ticks that place water. */
    private void fall() {
        // The first tick primes at fall distance 6. The second is lower (3 below 4), in reach of
        // the floor and keeps every rule that noClickUnlessEveryPlacementRuleHolds breaks, so the
        // water is placed.
        tick(4, 6);
        tick(3, 7);
    }

    private Item held() {
        return player.func_70694_bm().func_77973_b();
    }

    @Test
    public void loaderFindsTheModAndInitRegistersItOnTheEventBus() {
        Mod info = AutoMLGLegacy.class.getAnnotation(Mod.class);
        assertEquals("automlg Quick MLG 1.0.2 true [1.8.9]", info.modid() + " " + info.name() + " "
                + info.version() + " " + info.clientSideOnly() + " " + info.acceptedMinecraftVersions());
        fall();
        assertEquals(1, client.rightClicks);
    }

    @Test
    public void onlyEndTicksAfterInitRunTheFeature() {
        // An instance never given to init gets an END tick directly, then the registered mod gets
        // only START ticks; neither may click.
        new AutoMLGLegacy().onClientTick(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
        post(TickEvent.Phase.START, 4, 6);
        post(TickEvent.Phase.START, 3, 7);
        assertEquals(0, client.rightClicks);
    }

    @Test
    public void clickThatPlacedNothingIsTriedAgainOnTheNextDescendingTick() {
        // Without a controller no right click happens, as the MouseSimulator test shows, so the
        // water stays in hand.
        client.field_71442_b = null;
        fall();
        assertSame(WATER_BUCKET, held());
        client.field_71442_b = new PlayerControllerMP();
        // 2.9 is below 3, so this tick is still descending and the placement is tried again.
        tick(2.9, 7.1F);
        assertSame(BUCKET, held());
    }

    @Test
    public void noClickUnlessEveryPlacementRuleHolds() {
        assertNoClick("fall too short to prime", 4, 5.4F, 3, 7);
        assertNoClick("not lower than the tick before", 3, 6, 3, 7);
        assertNoClick("out of reach", 5, 6, 4, 7);
        assertNoClick("estimate not above 7.5", 3, 5.5F, 2.8, 6);
        player.field_70165_t = 5;
        assertNoClick("no block within the ray", 4, 6, 3, 7);
        player.field_70165_t = 0;
        player.field_70125_A = 79.9F;
        assertNoClick("pitch below 80", 4, 6, 3, 7);
        player.field_70125_A = 90;
        player.heldStack = new ItemStack(BUCKET);
        assertNoClick("no water bucket", 4, 6, 3, 7);
    }

    /**
     * Each pair follows a tick at y 10 with fall distance 0, so its first tick is lower than the
     * one before. The click count is never reset, so each assertion also covers all earlier rules.
     */
    private void assertNoClick(String rule, double y1, float fall1, double y2, float fall2) {
        tick(10, 0);
        tick(y1, fall1);
        tick(y2, fall2);
        assertEquals(rule, 0, client.rightClicks);
    }

    @Test
    public void waterIsPickedUpFromTheThirdTickOnTheGround() {
        fall();
        player.field_70122_E = true;
        // The first two ticks on the ground keep the empty bucket; the third picks the water up.
        tick(1, 0);
        tick(1, 0);
        assertSame(BUCKET, held());
        tick(1, 0);
        assertSame(WATER_BUCKET, held());
    }

    @Test
    public void pickupWaitsForGroundOrWaterAndIsGivenUpOnThe24thTick() {
        fall();
        // 23 ticks in the air, neither on ground nor in water, keep the empty bucket; the 24th, in
        // water, picks up.
        for (int i = 0; i < 23; i++) {
            tick(2, 8);
        }
        assertSame(BUCKET, held());
        player.inWater = true;
        tick(2, 8);
        assertSame(WATER_BUCKET, held());

        player.inWater = false;
        fall();
        // After 24 such ticks the pickup is given up, so landing afterwards leaves the empty
        // bucket.
        for (int i = 0; i < 24; i++) {
            tick(2, 8);
        }
        player.field_70122_E = true;
        tick(1, 0);
        assertSame(BUCKET, held());
    }

    @Test
    public void mouseSimulatorClicksOnlyWithPlayerAndInteractionManager() {
        // clickRight clicks only when both player and controller are set, so of three calls only
        // the first counts.
        MouseSimulator mouse = new MouseSimulator(client);
        mouse.clickRight();
        assertSame(BUCKET, held());
        client.field_71442_b = null;
        mouse.clickRight();
        client.field_71442_b = new PlayerControllerMP();
        client.field_71439_g = null;
        mouse.clickRight();
        assertEquals(1, client.rightClicks);
    }

    @Test
    public void compatibilityTellsTheBucketsFromEachOtherAndFromAnEmptyHand() {
        assertEquals("1.8.9", LegacyVersionCompatibility.getMinecraftVersion());
        assertEquals("true false", buckets());
        player.heldStack = new ItemStack(BUCKET);
        assertEquals("false true", buckets());
        player.heldStack = null;
        assertEquals("false false", buckets());
    }

    private String buckets() {
        return isHoldingWaterBucket(player) + " " + isHoldingEmptyBucket(player);
    }
}
