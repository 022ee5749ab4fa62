// Stand-in for Minecraft's class: health, equipment, item use and status effects as the game keeps them.
package net.minecraft.entity;

import java.util.EnumMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.ai.attributes.AttributeModifierManager;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

public abstract class LivingEntity extends Entity {
    private final Map<Effect, EffectInstance> activeEffects = new LinkedHashMap<>();
    private boolean field_70752_e = true;
    private final AttributeModifierManager attributes = new AttributeModifierManager();
    private final Map<EquipmentSlotType, ItemStack> equipment = new EnumMap<>(EquipmentSlotType.class);
    private float health = 20.0F;
    private ItemStack useItem = ItemStack.field_190927_a;
    private int useItemRemaining;
    private Hand usedHand = Hand.MAIN_HAND;

    protected LivingEntity(EntityType<? extends LivingEntity> type, World world) { super(type, world); }

    public AttributeModifierManager func_233645_dx_() { return attributes; }

    public float getHealth() { return health; }

    @Override public boolean func_70097_a(DamageSource source, float amount) {
        // Unlike the game, health drops by the whole amount: no armour, resistance, absorption,
        // invulnerability time or death check lowers or blocks it.
        if (amount <= 0) return false;
        health = Math.max(0.0F, health - amount);
        return true;
    }

    @Override public boolean func_225503_b_(float fallDistance, float damageMultiplier) {
        // Unlike the game, Jump Boost does not shorten the fall here.
        int damage = (int) Math.ceil((fallDistance - 3.0F) * damageMultiplier);
        return damage > 0 && func_70097_a(DamageSource.FALL, damage);
    }

    // Equipment

    public ItemStack func_184582_a(EquipmentSlotType slot) { return equipment.getOrDefault(slot, ItemStack.field_190927_a); }
    public void setItemSlot(EquipmentSlotType slot, ItemStack stack) { equipment.put(slot, stack); }

    public ItemStack func_184586_b(Hand hand) { return func_184582_a(hand == Hand.MAIN_HAND ? EquipmentSlotType.MAINHAND : EquipmentSlotType.OFFHAND); }
    public void setItemInHand(Hand hand, ItemStack stack) { setItemSlot(hand == Hand.MAIN_HAND ? EquipmentSlotType.MAINHAND : EquipmentSlotType.OFFHAND, stack); }
    public ItemStack func_184614_ca() { return func_184586_b(Hand.MAIN_HAND); }
    public ItemStack func_184592_cb() { return func_184586_b(Hand.OFF_HAND); }

    public void func_213334_d(Hand hand) {
    }

    // Item use

    public void func_184598_c(Hand hand) {
        ItemStack stack = func_184586_b(hand);
        if (!stack.func_190926_b() && !func_184587_cr()) {
            useItem = stack;
            useItemRemaining = stack.func_77988_m();
            usedHand = hand;
        }
    }

    public ItemStack func_184607_cu() { return useItem; }
    public int func_184605_cv() { return useItemRemaining; }
    public boolean func_184587_cr() { return !useItem.func_190926_b(); }
    public Hand func_184600_cs() { return usedHand; }

    /** Lets go of the item in use, which is told how many ticks were left. */
    public void releaseUsingItem() {
        if (!useItem.func_190926_b()) useItem.releaseUsing(field_70170_p, this, useItemRemaining);
        useItem = ItemStack.field_190927_a;
        useItemRemaining = 0;
    }

    // Effects

    public boolean hasEffect(Effect effect) { return activeEffects.containsKey(effect); }

    /** A new effect is applied; one already there takes the new instance's values and reports the update. */
    public boolean func_195064_c(EffectInstance instance) {
        // Unlike the game, nothing checks that the entity can take this effect, so undead accept
        // poison and regeneration.
        EffectInstance current = activeEffects.get(instance.func_188419_a());
        if (current == null) {
            activeEffects.put(instance.func_188419_a(), instance);
            func_70670_a(instance);
            return true;
        }
        if (current.update(instance)) {
            func_70695_b(current, true);
            return true;
        }
        return false;
    }

    public boolean removeEffect(Effect effect) {
        EffectInstance removed = activeEffects.remove(effect);
        if (removed != null) func_70688_c(removed);
        return removed != null;
    }

    protected void func_70670_a(EffectInstance instance) {
        field_70752_e = true;
        if (!field_70170_p.field_72995_K) instance.func_188419_a().func_111185_a(this, func_233645_dx_(), instance.func_76458_c());
    }

    protected void func_70695_b(EffectInstance instance, boolean reapply) {
        field_70752_e = true;
        if (reapply && !field_70170_p.field_72995_K) {
            Effect effect = instance.func_188419_a();
            effect.func_111187_a(this, func_233645_dx_(), instance.func_76458_c());
            effect.func_111185_a(this, func_233645_dx_(), instance.func_76458_c());
        }
    }

    protected void func_70688_c(EffectInstance instance) {
        field_70752_e = true;
        if (!field_70170_p.field_72995_K) instance.func_188419_a().func_111187_a(this, func_233645_dx_(), instance.func_76458_c());
    }

    /** Counts down the effects, taking off those that run out, and the item in use. */
    @Override public void tick() {
        super.tick();
        // Effects count down on both sides here, while the game ticks them only on the server.
        for (Iterator<EffectInstance> it = activeEffects.values().iterator(); it.hasNext(); ) {
            EffectInstance instance = it.next();
            if (!instance.tick()) {
                it.remove();
                func_70688_c(instance);
            }
        }
        // Unlike the game, reaching zero does not finish using the item.
        if (func_184587_cr()) useItemRemaining--;
    }
}
