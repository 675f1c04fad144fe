/*
 * Hooks the start of class_1309's method_64397, the damage call that performGravitySmash uses, and
 * adds wear when the attacker is a player whose main-hand stack is the registered Voidsplitter
 * item. It applies to any damage that goes through this call with such an attacker, not only the
 * smash. A raised shield loses 5 durability, and each non-empty armor piece among the four listed
 * slots loses 2. The damage is never cancelled or changed, so the original amount still applies.
 */
package dorvotia.mixin;

import net.minecraft.class_1282;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_3218;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import dorvotia.TheVoidsplitter;

@Mixin(class_1309.class)
public abstract class ShieldDamageMixin {
    @Inject(
        method = "method_64397",
        at = @At("HEAD")
    )
    private void voidsplitter$bonusDamage(class_3218 world, class_1282 source, float amount, CallbackInfoReturnable<Boolean> cir) {
        class_1309 victim = (class_1309)(Object)this;


        // Sources with no attacker or with a non-player attacker are ignored.
        if (source.method_5529() instanceof class_1657 attacker) {
            class_1799 weapon = attacker.method_6047();


            if (weapon.method_31574(TheVoidsplitter.TheVoidsplitter_ITEM)) {


                // Extra durability loss on a raised shield
                if (victim.method_6039()) {
                    class_1799 activeItem = victim.method_6030();
                    if (!activeItem.method_7960()) {

                        // The durability loss is charged to the victim, in the slot that matches
                        // the hand it is blocking with.
                        activeItem.method_7970(5, victim, class_1309.method_56079(victim.method_6058()));
                    }
                }


                // True if any of the four slots holds something; the loop below checks each slot
                // again, so only non-empty pieces are damaged.
                boolean hasArmor = !victim.method_6118(class_1304.field_6166).method_7960()
                    || !victim.method_6118(class_1304.field_6172).method_7960()
                    || !victim.method_6118(class_1304.field_6174).method_7960()
                    || !victim.method_6118(class_1304.field_6169).method_7960();

                if (hasArmor) {

                    for (class_1304 slot : new class_1304[]{
                        class_1304.field_6169,
                        class_1304.field_6174,
                        class_1304.field_6172,
                        class_1304.field_6166
                    }) {
                        class_1799 armor = victim.method_6118(slot);
                        if (!armor.method_7960()) {
                            armor.method_7970(2, victim, slot);
                        }
                    }
                }
            }
        }
    }
}
