/*
 * Builds and recycles pools of moving sprites for a GameStage. From the stage's atlas the
 * constructor makes four non-looping j_muere sprites in dead, seven looping j_ovni sprites in
 * flying, each paired with a j_zana physics sprite in dying, and three looping j_mar sprites in
 * waiting. It also fills eleven slot heights and a list of free slot indices. recycle takes a
 * sprite out of active, returns it to flying or waiting by its active flag, and frees its frame
 * number as a slot.
 */
package es.syteno.shootingcarrots.screen;

import com.badlogic.gdx.graphics.g2d.Animation.PlayMode;
import com.badlogic.gdx.utils.Array;

import java.util.LinkedList;
import java.util.List;
import java.util.Random;
import java.util.Stack;

public final class SpriteSpawner {
    final GameStage owner;
    final List<MovingSprite> active;
    final Stack<MovingSprite> flying;
    final List<Integer> slots;
    final Stack<MovingSprite> waiting;
    final List<PhysicsSprite> landed;
    final Stack<PhysicsSprite> dying;
    final Random random;
    private final Array ovniAtlas;
    private final Array marAtlas;
    private final Array muereAtlas;
    final Stack<MovingSprite> dead;
    final float[] heights;

    public SpriteSpawner(GameStage stage) {
        this.owner = stage;
        this.active = new LinkedList();
        this.flying = new Stack();
        this.slots = new LinkedList();
        this.waiting = new Stack();
        this.landed = new LinkedList();
        this.dying = new Stack();
        // Seeded from the clock, so each run produces a different sequence.
        this.random = new Random(System.currentTimeMillis());
        this.ovniAtlas = this.owner.atlas.findRegions("j_ovni");
        this.marAtlas = this.owner.atlas.findRegions("j_mar");
        this.muereAtlas = this.owner.atlas.findRegions("j_muere");
        this.dead = new Stack();
        for (int i = 0; i < 4; i++) {
            spawnMuere();
        }
        for (int i = 0; i < 7; i++) {
            spawnOvni();
            this.dying.add(new PhysicsSprite(this.owner.atlas.createSprite("j_zana")));
        }
        for (int i = 0; i < 3; i++) {
            spawnMar();
        }
        // Eleven slot heights, from 65% of the game area down in steps of 10%
        this.heights = new float[11];
        float percent = 65.0f;
        for (int slot = 10; slot >= 0; slot--) {
            // Slot 10 gets 65%, slot 9 55%, down to slot 0 at -35%, so the lowest four are
            // negative. Each value is halved after truncation: with an area height of 480, 65%
            // gives 312, then 156.
            this.heights[slot] = this.owner.game.layout.heightPercent(percent) / 2;
            percent -= 10.0f;
            this.slots.add(Integer.valueOf(slot));
        }
    }

    final void spawnOvni() {
        MovingSprite movingSprite = new MovingSprite(0.15f, this.ovniAtlas, "j_ovni");
        movingSprite.playMode = PlayMode.LOOP;
        this.flying.add(movingSprite);
        movingSprite.setActive(true);
    }

    public final void recycle(MovingSprite movingSprite) {
        this.active.remove(movingSprite);
        if (!movingSprite.isActive()) {
            this.waiting.add(movingSprite);
        } else {
            this.flying.add(movingSprite);
        }
        // The frame number is treated as the slot index and appended to the free slots; recycling
        // the same sprite twice lists that slot twice.
        this.slots.add(Integer.valueOf(movingSprite.getFrame()));
    }

    final void spawnMar() {
        MovingSprite movingSprite = new MovingSprite(0.15f, this.marAtlas, "j_mar");
        movingSprite.playMode = PlayMode.LOOP;
        this.waiting.add(movingSprite);
        movingSprite.setActive(false);
    }

    final void spawnMuere() {
        MovingSprite movingSprite = new MovingSprite(0.07f, this.muereAtlas, "j_muere");
        movingSprite.setAnimating(false);
        movingSprite.playMode = PlayMode.NORMAL;
        this.dead.add(movingSprite);
    }
}
