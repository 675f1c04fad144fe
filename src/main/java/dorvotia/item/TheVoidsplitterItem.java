/*
 * Defines the weapon item. The constructor passes EXTRA_DAMAGE and ATTACK_SPEED with a tool
 * material into the settings, and right-click triggers a Gravity Smash that pulls nearby living
 * entities toward the user. The cooldown is stored on the stack itself, as a long tick timestamp
 * under COOLDOWN_KEY inside the stack's custom NBT component. method_7836 writes that timestamp on
 * the server, and both the cooldown check and the tooltip read it back. performGravitySmash does
 * the pulling, the close-range damage and the particles.
 */
package dorvotia.item;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.class_10712;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_9279;
import net.minecraft.class_9334;
import net.minecraft.class_9886;

public class TheVoidsplitterItem extends class_1792 {
    private static final float EXTRA_DAMAGE = 10.0F;
    private static final float ATTACK_SPEED = -3.0F;
    private static final int COOLDOWN_TICKS = 240; // 12 seconds at 20 TPS
    private static final double PULL_RADIUS = 8.0;
    private static final double PULL_STRENGTH = 0.8;
    /**
     * This is the key name inside the stack's custom-data compound; stacks saved under a different
     * name read as never used.
     */
    private static final String COOLDOWN_KEY = "GravitySmashCooldown";

    public TheVoidsplitterItem(class_1792.class_1793 settings) {
        super(settings.method_67190(class_9886.field_52590, EXTRA_DAMAGE, ATTACK_SPEED));
    }

    @Override
    public boolean method_7886(class_1799 stack) {
        // Returns true for every stack, whatever its contents.
        return true;
    }

    @Override
    public class_1799 method_7854() {
        // Builds a new stack of this item each time a default stack is requested.
        return new class_1799(this);
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        // World tick time, the same clock that is stored as the timestamp after a smash.
        long currentTime = world.method_8510();

        // A stack without custom data, or without the key, falls back to 0, which the check below
        // treats as never used.
        long lastUsed = stack
            .method_58695(class_9334.field_49628, class_9279.field_49302)
            .method_57463()
            .method_10537(COOLDOWN_KEY)
            .orElse(0L);

        long ticksSinceUse = currentTime - lastUsed;
        // A stored time of 0 means the smash has never been used
        if (lastUsed > 0L && ticksSinceUse < COOLDOWN_TICKS) {
            if (world.field_9236) {
                // Remaining ticks are rounded up to whole seconds: with 100 ticks since use, 140
                // remain and 140/20 = 7s; with 230 since use, 10 remain and 0.5 rounds up to 1s.
                int remainingSeconds = (int) Math.ceil((COOLDOWN_TICKS - ticksSinceUse) / 20.0);
                // Only the client-side call shows this text, and the second argument true sends it
                // to the overlay rather than the chat.
                user.method_7353(
                    class_2561.method_43470("Gravity Smash on cooldown: " + remainingSeconds + "s")
                        .method_27692(class_124.field_1061),
                    true

                );
            }
            // Returns a different result from the success path and skips the sound.
            return class_1269.field_5814;
        }

        // The smash, the timestamp write and the durability loss run only on the server side; the
        // client side goes straight to the sound and the success result without changing the
        // stack.
        if (!world.field_9236) {
            performGravitySmash(world, user, stack);

            class_9279 nbtComponent = stack.method_58695(class_9334.field_49628, class_9279.field_49302);
            // The compound is copied before the key is set, and the component is then replaced
            // with the copy instead of being edited in place.
            class_2487 nbt = nbtComponent.method_57463().method_10553();
            nbt.method_10544(COOLDOWN_KEY, currentTime);
            stack.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));

            // Each successful smash costs 2 durability, charged to the hand the item was used
            // from.
            stack.method_7970(2, user, class_1309.method_56079(hand));
        }

        // This runs after every use that passes the cooldown check, on both sides.
        world.method_43128(
            null,
            user.method_23317(), user.method_23318(), user.method_23321(),
            class_3417.field_38830,
            class_3419.field_15248,
            1.0F,
            0.8F
        );

        return class_1269.field_5812;
    }

    private void performGravitySmash(class_1937 world, class_1657 user, class_1799 stack) {
        class_243 userPos = user.method_19538();

        // The search area is a cube of half-width PULL_RADIUS around the user, so its corners lie
        // about 13.9 blocks away, but the falloff below gives anything past 8 blocks no pull.
        class_238 impactBox = new class_238(
            userPos.field_1352 - PULL_RADIUS,
            userPos.field_1351 - PULL_RADIUS,
            userPos.field_1350 - PULL_RADIUS,
            userPos.field_1352 + PULL_RADIUS,
            userPos.field_1351 + PULL_RADIUS,
            userPos.field_1350 + PULL_RADIUS
        );

        List<class_1309> nearbyEntities = world.method_8390(
            class_1309.class,
            impactBox,
            entity -> entity != user && entity.method_5805()
        );

        for (class_1309 entity : nearbyEntities) {
            class_243 entityPos = entity.method_19538();
            double distance = entityPos.method_1022(userPos);

            // Entities closer than half a block get no pull, damage or particles, which also
            // avoids normalising a near-zero direction.
            if (distance < 0.5) continue;

            // Unit vector pointing from the entity toward the user.
            class_243 pullDirection = userPos.method_1020(entityPos).method_1029();
            // Pull falls off linearly with distance, to none from 8 blocks. At 4: 0.8 × (1 − 4/8) = 0.4.
            double pullMultiplier = PULL_STRENGTH * Math.max(0.0, 1.0 - (distance / PULL_RADIUS));
            class_243 pullVelocity = pullDirection.method_1021(pullMultiplier);

            // Adds to the entity's existing velocity, with the vertical part halved.
            entity.method_5762(
                pullVelocity.field_1352,
                pullVelocity.field_1351 * 0.5,
                pullVelocity.field_1350
            );
            // Marks the velocity as changed so the new motion is sent out.
            entity.field_6037 = true;

            // Only entities within 3 blocks take 4 damage, with the user as attacker;
            // ShieldDamageMixin also runs on this call, so if the user's main hand holds this item
            // the victim's shield and armor wear too.
            if (distance < 3.0 && world instanceof class_3218 serverWorld) {
                entity.method_64397(
                    serverWorld,
                    world.method_48963().method_48802(user),
                    4.0F
                );
            }

            if (world instanceof class_3218 serverWorld) {
                // Sends 15 particles at each pulled entity's mid-height.
                serverWorld.method_65096(
                    class_2398.field_11214,
                    entity.method_23317(), entity.method_23318() + entity.method_17682() / 2, entity.method_23321(),
                    15,
                    0.3, 0.3, 0.3,
                    0.1
                );
            }
        }

        if (world instanceof class_3218 serverWorld) {
            // Two bursts at the user's position: 3 particles with no spread or speed, then 50
            // spread mostly sideways (2.0, 0.5, 2.0).
            serverWorld.method_65096(
                class_2398.field_11236,
                userPos.field_1352, userPos.field_1351, userPos.field_1350,
                3,
                0.0, 0.0, 0.0,
                0.0
            );
            serverWorld.method_65096(
                class_2398.field_11216,
                userPos.field_1352, userPos.field_1351, userPos.field_1350,
                50,
                2.0, 0.5, 2.0,
                0.02
            );
        }
    }


    @Override
    public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
        // Lines appear in the order they are added, and the empty texts make blank spacer lines.
        textConsumer.accept(class_2561.method_43470("End-themed Netherite Axe").method_27692(class_124.field_1064));
        textConsumer.accept(class_2561.method_43470(""));
        textConsumer.accept(class_2561.method_43470("Right-Click: ").method_27692(class_124.field_1065)
            .method_10852(class_2561.method_43470("Gravity Smash").method_27692(class_124.field_1075)));
        textConsumer.accept(class_2561.method_43470("  Pulls nearby mobs toward you").method_27692(class_124.field_1080));
        textConsumer.accept(class_2561.method_43470("  Deals bonus damage if close").method_27692(class_124.field_1080));
        textConsumer.accept(class_2561.method_43470("  Cooldown: 12 seconds").method_27692(class_124.field_1063));
        textConsumer.accept(class_2561.method_43470(""));
        textConsumer.accept(class_2561.method_43470("Passive: ").method_27692(class_124.field_1065)
            .method_10852(class_2561.method_43470("Matter Breaker").method_27692(class_124.field_1076)));
        textConsumer.accept(class_2561.method_43470("  Bonus damage to shields & armor").method_27692(class_124.field_1080));

        long lastUsed = stack
            .method_58695(class_9334.field_49628, class_9279.field_49302)
            .method_57463()
            .method_10537(COOLDOWN_KEY)
            .orElse(0L);
        // Shown only when a timestamp is stored and type.method_8035() is true; the value is the
        // raw world tick, not a countdown.
        if (lastUsed > 0L && type.method_8035()) {
            textConsumer.accept(
                class_2561.method_43470("Last used: " + lastUsed)
                    .method_27692(class_124.field_1063)
            );
        }
    }
}
