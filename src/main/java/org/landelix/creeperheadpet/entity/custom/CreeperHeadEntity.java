package org.landelix.creeperheadpet.entity.custom;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1296;
import net.minecraft.class_1299;
import net.minecraft.class_1301;
import net.minecraft.class_1308;
import net.minecraft.class_1321;
import net.minecraft.class_1338;
import net.minecraft.class_1347;
import net.minecraft.class_1350;
import net.minecraft.class_1361;
import net.minecraft.class_1376;
import net.minecraft.class_1391;
import net.minecraft.class_1548;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1856;
import net.minecraft.class_1924;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_7094;

import org.jetbrains.annotations.Nullable;

/**
 * A tameable head. If untamed, it turns into a normal creeper after TRANSFORM_TIME_TICKS. If
 * tamed, the owner can feed it gunpowder to raise the blast strength and then arm a fuse.
 */
public class CreeperHeadEntity extends class_1321 {

    public final class_7094 idleAnimationState = new class_7094();
    private int idleAnimationTimeOut = 0;

    // --- Логика трансформации в обычный крипер ---
    private static final int TRANSFORM_TIME_TICKS = 6000; // 5 минут (6000 тиков)
    /**
     * Counts down only while untamed. Taming resets it every tick, so it never carries over.
     */
    private int timeUntilTransform = TRANSFORM_TIME_TICKS;

    // --- Механика взрыва ---
    private int fuseTimer = 0; // 0 = взрыва не готовится, >0 = идет отсчет до взрыва
    private static final int FUSE_DURATION = 20 * 60; // Таймер взрыва: 60 секунд (1200 тиков)
    /**
     * Starts at 0 and is reset to 0 after a blast. A fuse cannot be armed while it is 0.
     */
    private float explosionPower = 0.0f; // Текущая сила взрыва, увеличивается подкормкой
    private static final float POWER_PER_GUNPOWDER = 1.0f; // Насколько увеличивается сила за один пакет пороха

    // Дополнительные методы, необходимые для работы голова-крипера
    public boolean isPrimed() { return fuseTimer > 0; }

    protected void method_5712(class_2338 pos, class_2680 blockIn) { this.method_5783(class_3417.field_14760, 0.15f, 1.0f); }
    public class_3419 method_5634() { return class_3419.field_15254; }

    public CreeperHeadEntity(class_1299<? extends class_1321> entityType, class_1937 world) {
        super(entityType, world);
    }

    /**
     * Lower numbers win. Panic and fleeing players come before tempting with the item and before
     * following the owner.
     */
    @Override
    protected void method_5959(){
        this.field_6201.method_6277(0, new class_1347(this));
        // Flees players other than its owner within 10 blocks, at speed 1.5 or 2.0, but not while the fuse runs.
        this.field_6201.method_6277(1, new class_1338<>(this, class_1657.class, player -> !this.method_6171(player) && !this.isPrimed(), 10.0f, 1.5, 2.0, class_1301.field_6156::test));
        this.field_6201.method_6277(2, new class_1391(this, 1.25, class_1856.method_8091(class_1802.field_8054), false));
        // This goal is turned off while the fuse runs, so the head stays in place.
        this.field_6201.method_6277(3, new CreeperHeadFollowOwnerGoal(this, 1.1, 10f, 2f));
        this.field_6201.method_6277(4, new class_1361(this, class_1657.class, 8.0f));
        this.field_6201.method_6277(5, new class_1376(this));
    }

    public static class_5132.class_5133 createAttributes(){
        return class_1308.method_26828()
                .method_26868(class_5134.field_23716, 16f)
                .method_26868(class_5134.field_23719, 0.5)
                .method_26868(class_5134.field_23721, 3f)
                .method_26868(class_5134.field_23717, 20f);
    }

    @Override
    public boolean method_6101() { return this.method_5805() && this.field_5976; }

    // --- ПРИРУЧЕНИЕ И КОРМЛЕНИЕ ---
    @Override
    public class_1269 method_5992(class_1657 player, class_1268 hand) {
        class_1799 itemStack = player.method_5998(hand);

        // The same item both tames and feeds. The tamed check decides which branch runs, so this
        // branch never sees a tamed head.
        if (itemStack.method_7909() == class_1802.field_8054 && !this.method_6181()) {
            // Only the server rolls the chance and uses up the item. The client still returns
            // success so the hand animation plays.
            if (!this.method_37908().field_9236) {
                // The chance is 1 in 2 for each item used. The item is used up on a failed roll
                // too.
                if (this.field_5974.method_43048(2) == 0) {
                    this.method_6170(player);
                    this.method_6173(true,false);
                    this.method_37908().method_8421(this, (byte)7); // Признаки приручения
                } else {
                    this.method_37908().method_8421(this, (byte)6);
                }
                itemStack.method_7934(1);
            }
            return class_1269.field_5812;

            // Логика кормления ПОРОХОМ для увеличения мощности взрыва
        } else if (this.method_6181() && this.method_6171(player) && itemStack.method_7909() == class_1802.field_8054) {
            if (!this.method_37908().field_9236) {
                explosionPower += POWER_PER_GUNPOWDER;
                itemStack.method_7934(1);
                this.method_37908().method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(),
                        class_3417.field_14627, class_3419.field_15254, 0.5f, 1.0f);
                player.method_7353(class_2561.method_43470("💥 Мощь увеличена! Текущая сила взрыва: " + String.format("%.1f", explosionPower)), true);
            }
            return class_1269.field_5812;

            // Основная логика: запуск таймера взрыва ПУСТОЙ РУКОЙ
        } else if (this.method_6181() && this.method_6171(player) && itemStack.method_7960()) {
            if (!this.method_37908().field_9236) {
                if (explosionPower > 0 && fuseTimer <= 0) {
                    fuseTimer = FUSE_DURATION;
                    this.method_37908().method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(),
                            class_3417.field_15057, class_3419.field_15254, 1.0f, 0.5f);
                    // Sitting and stopping navigation keep the head from moving during the
                    // countdown.
                    this.method_6179(true);
                    this.field_6189.method_6340();
                    player.method_7353(class_2561.method_43470("⏱️ Детонация активирована! Мощность: " + String.format("%.1f", explosionPower) + " (60с)"), true);
                } else if (explosionPower <= 0) {
                    player.method_7353(class_2561.method_43470("Мощь взрыва 0.0. Сначала покормите порохом!"), true);
                } else if (fuseTimer > 0) {
                    // Integer seconds, rounded down. For example, 1199 ticks shows 59s.
                    player.method_7353(class_2561.method_43470("Таймер уже запущен. " + (fuseTimer / 20) + "с до взрыва."), true);
                }
            }
            return class_1269.field_5812;
        }
        return super.method_5992(player, hand);
    }

    @Override
    public void method_5773() {
        super.method_5773();

        // Both the transform and the fuse run only on the server; the client runs the idle animation.
        if (!this.method_37908().field_9236) {
            // --- Долгосрочная трансформация (ТОЛЬКО если НЕ приручена) ---
            if (this.method_6181()) {
                // Голова-крипер не трансформируется во время приручения
                timeUntilTransform = TRANSFORM_TIME_TICKS;
            }

            // ОТДЕЛЬНАЯ ЛОГИКА: Взрыв и его обратный отсчет
            if (fuseTimer > 0) {
                // Во время взрыва всё, кроме самого взрыва, замирает
                fuseTimer--;
                // Beeps once a second. The pitch falls from 1.0 toward 0.5 as the fuse runs down.
                // For example, 600 ticks left gives 0.5 + 0.5 × 0.5 = 0.75.
                if (fuseTimer % 20 == 0) {
                    this.method_37908().method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(),
                            class_3417.field_15057, class_3419.field_15254, 1.0f, 0.5f + (fuseTimer / (float)FUSE_DURATION) * 0.5f);
                }
                // Проверка на взрыв
                if (fuseTimer <= 0) {
                    // Reached on the tick the counter hits exactly 0. The early return below then
                    // ends this tick.
                    this.triggerExplosion();
                }
                // Пока взрыв не сработал, дальше тик не идет.
                return;
            }

            // ОТСЧЕТ ДО ТРАНСФОРМАЦИИ В КРИПЕРА (работает, только если НЕ приручена)
            if (!this.method_6181()) {
                // 6000 ticks is 5 minutes at 20 ticks per second.
                timeUntilTransform--;
                if (timeUntilTransform <= 0) {
                    this.transformIntoCreeper(this.method_37908());
                }
            }
        } else {
            this.setIdleAnimationState();
        }
    }

    // Power, fuse and transform countdown are kept when the chunk unloads or the server restarts.
    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        nbt.method_10548("ExplosionPower", explosionPower);
        nbt.method_10569("FuseTimer", fuseTimer);
        nbt.method_10569("TimeUntilTransform", timeUntilTransform);
    }

    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        explosionPower = nbt.method_10583("ExplosionPower");
        fuseTimer = nbt.method_10550("FuseTimer");
        // A head summoned or saved without the counter keeps its full time.
        if (nbt.method_10545("TimeUntilTransform")) {
            timeUntilTransform = nbt.method_10550("TimeUntilTransform");
        }
    }

    // --- Активация взрыва таймера ---
    private void triggerExplosion() {
        if (!this.method_37908().field_9236) {
            // Создаем взрыв с накопленной силой
            this.method_37908().method_8437(this, this.method_23317(), this.method_23318(), this.method_23321(), explosionPower, class_1937.class_7867.field_40890);
            this.method_37908().method_60511(null, this.method_23317(), this.method_23318(), this.method_23321(), class_3417.field_15152,
                    class_3419.field_15251, 4.0f,
                    (1.0f + (this.method_37908().field_9229.method_43057() - this.method_37908().field_9229.method_43057()) * 0.2f));
            // Reset before removal, so the state is clean if anything reads it after the blast.
            this.explosionPower = 0.0f;
            this.fuseTimer = 0; // Сбрасываем таймер

            // The head is gone after the blast and does not turn back into a creeper.
            this.method_31472();
        }
    }

    // --- Логика трансформации в обычный крипер ---
    private void transformIntoCreeper(class_1937 world) {
        if (world.field_9236) return; // Выполнять только на сервере

        // Создаем обычный крипер
        class_1548 creeper = new class_1548(class_1299.field_6046, world);
        // Устанавливаем позицию и поворот старого тела на новом
        creeper.method_5808(this.method_23317(), this.method_23318(), this.method_23321(), this.method_36454(), this.method_36455());
        // Спавним крипера в мире
        world.method_8649(creeper);
        // Удаляем голову-крипера
        this.method_31472();
        // Дополнительный звуковой эффект
        world.method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(), class_3417.field_15057, class_3419.field_15254, 1.0f, 0.5f);
    }

    // --- Анимация ---
    private void setIdleAnimationState() {
        // Restarts the idle animation every 41 ticks: reset to 40, then counted down to 0.
        if(this.idleAnimationTimeOut <= 0){
            this.idleAnimationTimeOut = 40;
            this.idleAnimationState.method_41322(this.field_6012);
        } else {
            --this.idleAnimationTimeOut;
        }
    }

    @Override
    public boolean method_6481(class_1799 stack) { return false; } // Не размножается

    @Nullable
    @Override
    public class_1296 method_5613(class_3218 world, class_1296 entity) { return null; } // Не размножается

    @Override
    public class_1924 method_48926() {
        return super.method_37908();
    }

    // --- Класс Follow-goal, который игнорирует цель, пока пора взрывать ---
    private class CreeperHeadFollowOwnerGoal extends class_1350 {
        private final CreeperHeadEntity creeperHead; // Ссылка на голову-крипера

        public CreeperHeadFollowOwnerGoal(CreeperHeadEntity creeperHead, double speed, float minDistance, float maxDistance) {
            super(creeperHead, speed, minDistance, maxDistance);
            this.creeperHead = creeperHead;
        }

        @Override
        public boolean method_6264() {

            if (creeperHead.isPrimed()) {
                return false;
            }
            return super.method_6264();
        }

        @Override
        public boolean method_6266() {

            if (creeperHead.isPrimed()) {
                return false;
            }
            return super.method_6266();
        }
    }

}
