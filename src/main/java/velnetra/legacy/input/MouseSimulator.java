/*
 * Sends a right click by reflectively calling a no-argument method on the game client, which is
 * looked up once at construction. A click is skipped when there is no player, no interaction
 * manager, or the lookup failed.
 */
package velnetra.legacy.input;

import java.lang.reflect.Method;

import velnetra.legacy.LegacyVersionCompatibility;

import net.minecraft.client.Minecraft;

public class MouseSimulator {
    private final Minecraft client;
    private final Method rightClickMouseMethod;

    public MouseSimulator(Minecraft client) {
        this.client = client;
        this.rightClickMouseMethod = findRightClickMethod();
    }

    public void clickRight() {
        if (LegacyVersionCompatibility.getClientPlayer(client) == null || !LegacyVersionCompatibility.hasInteractionManager(client)) {
            return;
        }

        invokeRightClick();
    }

    private Method findRightClickMethod() {
        // Names are tried in order, and the first declared method found wins. If neither exists
        // the result is null, and every later click does nothing.
        for (String name : new String[] {"rightClickMouse", "func_147121_ag"}) {
            try {
                Method method = Minecraft.class.getDeclaredMethod(name);
                // Lets invoke reach the method whatever its declared access level.
                method.setAccessible(true);
                return method;
            } catch (ReflectiveOperationException ignored) {
                // Try the next mapping.
            }
        }

        return null;
    }

    private void invokeRightClick() {
        if (rightClickMouseMethod == null) {
            return;
        }

        try {
            rightClickMouseMethod.invoke(client);
        } catch (ReflectiveOperationException ignored) {
            // Nothing else to do on this client tick.
        }
    }
}
