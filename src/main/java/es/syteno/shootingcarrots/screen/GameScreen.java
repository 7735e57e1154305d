package es.syteno.shootingcarrots.screen;

import com.badlogic.gdx.graphics.f;
import com.badlogic.gdx.graphics.g2d.ag;
import com.badlogic.gdx.graphics.g2d.c;
import com.badlogic.gdx.graphics.g2d.x;
import com.badlogic.gdx.graphics.g2d.y;
import com.badlogic.gdx.graphics.g2d.z;
import com.badlogic.gdx.math.ac;
import com.badlogic.gdx.math.ah;
import com.badlogic.gdx.math.al;
import com.badlogic.gdx.scenes.scene2d.l;
import com.badlogic.gdx.scenes.scene2d.a.a;
import com.badlogic.gdx.scenes.scene2d.a.j;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.e;
import com.badlogic.gdx.utils.a_2;

import es.syteno.shootingcarrots.AnimationState;
import es.syteno.shootingcarrots.CarrotsGame;
import es.syteno.shootingcarrots.Layout;
import es.syteno.shootingcarrots.ScreenStage;

import java.util.Random;
import java.util.Set;

/**
 * Play screen: a countdown, enemies crossing from the left, one shot at a time fired upward from
 * the ship, polygon hit tests, score, and an end panel.
 */
public final class GameScreen extends ScreenStage
{

	/**
	 * Backgrounds cycle in this order; backgroundIndex wraps with a modulo of this length.
	 */
	private static final String[] BACKGROUND_REGIONS =
	{
			"j_fondo1", "j_fondo2", "j_fondo3"
	};
	private final com.badlogic.gdx.a.f game2;
	/**
	 * Seeded from the clock so each run differs; CountdownLoop draws its spawn interval from it.
	 */
	Random random = new Random(System.currentTimeMillis());
	/**
	 * True only while no shot is in flight. ShipTouchListener fires only when it is set.
	 */
	boolean readyToFire;
	private boolean checkCollisions;
	private final f tmpPoint;
	boolean recordShown;
	private long highScore;
	private final y batch;
	final z atlas;
	x[] backgrounds;
	x background;
	private x previousBackground;
	boolean backgroundFading;
	int backgroundIndex;
	private final PolygonShapeLoader geometry;
	final SpriteSpawner spawner;
	e recordImage;
	e noticeImage;
	private x pointRegion;
	Label scoreLabel;
	int score;
	e exitButton;
	e menuButton;
	e backButton;
	Label countdownLabel;
	private e shipOnButton;
	e shipButton;
	MovingSprite shot;
	AnimationState flashEffect;
	final e endImage;
	final e againButton;
	final com.badlogic.gdx.b.c fireSound;
	private final com.badlogic.gdx.b.c explosionSound;
	private final com.badlogic.gdx.b.c brokenSound;
	private final com.badlogic.gdx.b.c recordSound;
	/**
	 * Index 3 is shown first and index 0 last, so the label reads 3, 2, 1, Go!.
	 */
	static final String[] COUNTDOWN_TEXTS =
	{
			"Go!", "1", "2", "3"
	};

	public GameScreen(final CarrotsGame game)
	{
		super(game);
		this.game2 = game.assets;
		this.game = game;
		this.readyToFire = true;
		this.checkCollisions = true;
		this.tmpPoint = new f();
		this.recordShown = false;
		// Read once here and raised by saveHighScore; update compares score against it to show the
		// record notice.
		this.highScore = this.game.scores.getScore();
		this.batch = new y();

		// Load atlas and backgrounds
		this.atlas = this.game2.a("game.atlas", z.class);
		this.backgrounds = new x[GameScreen.BACKGROUND_REGIONS.length];
		for (int i = 0; i < this.backgrounds.length; i++)
		{
			this.backgrounds[i] = this.atlas.b(GameScreen.BACKGROUND_REGIONS[i]);
		}
		this.background = this.backgrounds[0];
		this.previousBackground = null;
		this.backgroundFading = false;
		this.backgroundIndex = 0;
		this.geometry = new PolygonShapeLoader();
		// Collision polygons are keyed by frame name and looked up in update for both the shot and
		// each enemy.
		this.geometry.loadShapes("geometry.json");

		// Spawn resources
		this.spawner = new SpriteSpawner(this);

		// Notification for new high score
		this.recordImage = new e(this.atlas.b("j_recor"));
		this.recordImage.f = false;
		this.addActor(this.recordImage);
		// An x of minus half the actor width centres it on x = 0.
		this.recordImage.a((int) (-this.recordImage.j_2 / 2.0f), this.game.layout
				.heightPercent(0.0f));
		this.recordImage.f();

		// Notification for warning
		this.noticeImage = new e(this.atlas.b("j_notice"));

		// Score
		this.pointRegion = this.atlas.b("j_punto");
		final String scoreStyleName = "score_" + this.game.layout.label;
		this.scoreLabel = new Label("", (com.badlogic.gdx.scenes.scene2d.ui.g) this.game2.a("game.json",
				com.badlogic.gdx.scenes.scene2d.ui.g.class), scoreStyleName);
		this.scoreLabel.e_3 = l.b;
		this.setScoreText(0);
		this.score = 0;
		this.recordShown = false;
		this.refreshScore();
		this.addActor(this.scoreLabel);
		this.positionScore();

		// Exit play
		final MenuListener menuListener = new MenuListener(this);
		this.backButton = new e(this.atlas.b("j_menu_volver"));
		this.backButton.d = "backButton";
		this.backButton.a(menuListener);
		final RestartListener2 exitListener = new RestartListener2(this);
		this.exitButton = new e(this.atlas.b("j_menu_salir"));
		this.exitButton.d = "exitButton";
		this.exitButton.a(exitListener);
		this.addActor(this.exitButton);
		this.addActor(this.backButton);
		// Exit and back sit one fifth of the area width either side of centre. With an area width
		// of 500, their left edges are at 100 and -100 minus half a button width.
		this.exitButton.a((int) (this.game.layout.areaWidth / 5.0f - this.exitButton.j_2 / 2.0f), 0.0f);
		this.backButton.a((int) (-this.game.layout.areaWidth / 5.0f - this.backButton.j_2 / 2.0f), 0.0f);
		this.exitButton.f = false;
		this.backButton.f = false;

		// Pause button
		final PauseListener pauseListener = new PauseListener(this);
		this.menuButton = new e(this.atlas.b("j_menu"));
		this.menuButton.d = "menuButton";
		this.addActor(this.menuButton);
		// Pause button is inset from the background's right and top edges by 1.05 of its own size.
		// The window margin and the platform top offset push it further down.
		final float menuX = Layout.percentWidth(this.background, 50.0f)
				- this.menuButton.j_2 * 1.05f;
		final float menuY = Layout.percentHeight(this.background, 50.0f)
				- this.menuButton.k * 1.05f - this.game.layout.windowHeightPercent(0.05f)
				- this.game.platform.getTopOffset();
		this.menuButton.a((int) menuX, (int) menuY);
		this.menuButton.a(pauseListener);

		// Countdown before the game starts
		final String countStyleName = "stylecount_" + this.game.layout.label;
		this.countdownLabel = new Label("", (com.badlogic.gdx.scenes.scene2d.ui.g) this.game2.a("game.json",
				com.badlogic.gdx.scenes.scene2d.ui.g.class), countStyleName);
		this.countdownLabel.e_3 = l.b;
		this.addActor(this.countdownLabel);
		this.addActor(this.noticeImage);
		this.noticeImage.a((int) (-this.noticeImage.j_2 / 2.0f), this.game.layout
				.heightPercent(14.0f));
		// The label starts on "3" and is re-centred, because its width depends on the text.
		this.countdownLabel.a(GameScreen.COUNTDOWN_TEXTS[3]);
		this.countdownLabel.d_();
		float countdownX = -this.countdownLabel.s.b_3 / 2.0f;
		this.countdownLabel.a((int) countdownX, 0.0f);
		// Runs ShowTextTwo, ShowTextOne, ShowTextGo and then CountdownLoop in that order, each
		// preceded by a 0.7 step. Spawning therefore starts only after "Go!".
		this.countdownLabel.a(a.a(a.a(0.7f),
				a.a(new ShowTextTwo(this)),
				a.a(0.7f), a.a(new ShowTextOne(this)),
				a.a(0.7f), a.a(new ShowTextGo(this)), a.a(0.7f),
				a.a(new CountdownLoop(
						this))));

		// Player, and animate "firing" by showing a different image
		final x shipRegion = this.atlas.b("j_naveprincipal");
		final x shipOnRegion = this.atlas.b("j_npul");
		this.shipOnButton = new e(shipOnRegion);
		this.shipOnButton.d = "shipon";
		this.addActor(this.shipOnButton);
		this.shipOnButton.f = false;
		this.shipButton = new e(shipRegion);
		this.shipButton.d = "ship";
		this.addActor(this.shipButton);
		final float shipY = (-1.0f * this.game.layout.areaHeight / 2.0f)
				+ this.game.layout.heightPercent(22.2f);
		this.setActorY(this.shipButton, shipY);
		this.setActorY(this.shipOnButton, shipY);
		this.addListener(new ShipTouchListener(this));
		final a_2 shotAtlas = this.atlas.a("j_disparo");
		this.shot = new MovingSprite(0.5f, shotAtlas, "j_disparo");
		// Twice the full background height per unit of delta, so the shot crosses the background
		// in half a unit.
		final float shotVelocity = Layout.percentHeight(this.background, 100.0f) * 2.0f;
		this.shot.velocityY = shotVelocity;
		this.shot.setAnimating(false);
		this.positionShot();
		final com.badlogic.gdx.graphics.g2d.a flashAnimation = new com.badlogic.gdx.graphics.g2d.a(
				0.03F, this.atlas.a("j_dis"));
		this.flashEffect = new AnimationState(flashAnimation);
		// draw shows the flash only while looping is true and stateTime has not passed the
		// animation length. A touch sets both.
		this.flashEffect.looping = false;
		this.flashEffect.animation.d = c.a;
		// Flash is centred on the ship horizontally and placed a third of the ship height above
		// its centre.
		final al shipPosition = this.getCenter(this.shipButton);
		final float flashY = this.shipButton.k / 3.0f + shipPosition.e;
		this.flashEffect.offsetX = shipPosition.d - this.flashEffect.getFrame().q / 2.0f;
		this.flashEffect.offsetY = flashY - this.flashEffect.getFrame().r / 3.0f;

		final x endRegion = this.atlas.b("j_end");
		this.endImage = new e(endRegion);
		this.endImage.a((int) (-this.endImage.j_2 / 2.0f), (int) (-this.endImage.k / 2.0f));
		this.addActor(this.endImage);
		this.endImage.f = false;
		this.againButton = new e(this.atlas.b("j_menu_again"));
		this.againButton.a(-this.game.layout.areaWidth / 4.0f - this.againButton.j_2 / 2.0f,
				-this.game.layout.heightPercent(44.0f));
		this.addActor(this.againButton);
		this.againButton.f = false;
		this.againButton.a(new RestartListener(this));
		this.shipButton.f();
		this.fireSound = (com.badlogic.gdx.b.c) this.game2.a("fire.mp3",
				com.badlogic.gdx.b.c.class);
		this.explosionSound = (com.badlogic.gdx.b.c) this.game2.a("explosion.mp3",
				com.badlogic.gdx.b.c.class);
		this.brokenSound = (com.badlogic.gdx.b.c) this.game2.a("broken.mp3",
				com.badlogic.gdx.b.c.class);
		this.recordSound = (com.badlogic.gdx.b.c) this.game2.a("record.mp3",
				com.badlogic.gdx.b.c.class);
	}

	/**
	 * The plain and firing ship images always get opposite values, so exactly one of them has f
	 * set.
	 */
	void setShipFiring(final boolean flag)
	{
		this.shipButton.f = !flag;
		this.shipOnButton.f = flag;
	}

	private void setScoreText(final int score)
	{
		this.scoreLabel.a(String.valueOf(score));
		this.scoreLabel.d_();
	}

	/**
	 * Ends the game: pauses updates, stores the record, and swaps the pause button for the end
	 * panel with again and exit a quarter width either side.
	 */
	private void gameOver()
	{
		this.game.platform.trackEvent("EndScreen", "Score", ""+score);
		this.paused = true;
		// Must run while score still holds this game's total; RestartListener zeroes it.
		this.saveHighScore();
		this.menuButton.f = false;
		this.game.transitions.play(this.brokenSound);
		this.exitButton.f = true;
		this.exitButton.a((int) (this.game.layout.areaWidth / 4.0f - this.exitButton.j_2 / 2.0f),
				-this.game.layout.heightPercent(44.0f));
		this.scoreLabel.a(
				(int) (-this.scoreLabel.l() / 2.0f + this.game.layout.widthPercent(21.0f)),
				-this.game.layout.heightPercent(11.0f));
		this.againButton.f = true;
		this.endImage.f = true;
		this.endImage.f();
		this.scoreLabel.f();
		this.againButton.f();
		this.exitButton.f();
	}

	/**
	 * The point icon sits near the background's left edge, and the score label starts right after
	 * the icon's width.
	 */
	final void positionScore()
	{
		final float pointX = -Layout.percentWidth(this.background, 48.0f);
		final float pointY = (Layout.percentHeight(this.background, 50.0f)
				- this.game.layout.windowWidthPercent(4.5f) - this.game.layout.windowHeightPercent(0.05f))
				- this.game.platform.getTopOffset();
		this.pointRegion.b((int) pointX, (int) (pointY - this.pointRegion.e() * 0.8f));
		this.scoreLabel.a(
				(int) (pointX + this.pointRegion.d()),
				(int) (pointY - this.pointRegion.e() / 2.0f - this.scoreLabel.m() / 3.9));
	}

	/**
	 * Centres the shot on the ship. It is called before each shot and after each hit.
	 */
	final void positionShot()
	{
		final al shipPosition = this.getCenter(this.shipButton);
		final AnimatedSprite shot = this.shot;
		final float centerX = shipPosition.d;
		final float centerY = shipPosition.e;
		final ag region = shot.getRegion();
		shot.setPosition((int) ((centerX) - region.q / 2),
				(int) (centerY - region.r / 2));

	}

	@Override
	public final void a()
	{
		this.batch.a(this.b.a.f);
		this.batch.a();

		// Draw background with transition
		final y batch = this.batch;
		// The new background's alpha rises 0.01 per frame from the 0 set on level change and is
		// capped at 1. The fade takes 100 drawn frames, over the previous background.
		if (this.backgroundFading)
		{
			this.centerOrigin(this.previousBackground, batch);
			float a = this.background.h().L + 0.01f;
			if (a > 1.0f)
			{
				this.backgroundFading = false;
				a = 1.0f;
			}
			this.background.b(a);
		}
		this.centerOrigin(this.background, batch);

		// Draw enemy ships and explosions
		final SpriteSpawner spawner = this.spawner;
		// Draw order is enemies, explosions, falling pieces and then the shot, so each later group
		// appears on top.
		if (spawner.active.size() > 0)
		{
			for (final AnimatedSprite sprite : spawner.active)
			{
				sprite.draw(batch);
			}
		}
		if (spawner.dead.size() > 0)
		{
			for (final AnimatedSprite sprite : spawner.dead)
			{
				sprite.draw(batch);
			}
		}

		// Falling pieces of hit enemies
		if (spawner.landed.size() > 0)
		{
			for (final PhysicsSprite sprite : spawner.landed)
			{
				final float originalAlpha = sprite.h().L;
				final float alpha = originalAlpha * 1.0f;
				sprite.b(alpha);
				sprite.a(batch);
				sprite.b(originalAlpha);
			}
		}

		this.shot.draw(this.batch);
		this.pointRegion.a(this.batch);

		final AnimationState flash = this.flashEffect;
		final boolean finished = flash.stateTime > flash.animation.c_3;
		if (!finished)
		{
			final y target = this.batch;
			if (flash.looping)
			{
				final float offsetX = flash.offsetX;
				final float offsetY = flash.offsetY;

				target.a(flash.animation.a(flash.stateTime), offsetX, offsetY);
			}
		}
		// The batch is closed before super.draw so stage actors are drawn over the sprites.
		this.batch.b();
		super.a();
	}

	@Override
	public final void a(final float delta)
	{
		// While paused nothing advances, including the flash timer.
		if (!this.paused)
		{
			super.a(delta);
			this.flashEffect.stateTime += delta;

			// Find the first sprite hit by the shot, or stop when an
			// enemy got past the ship
			MovingSprite hitSprite = null;
			boolean hitOther = false;
			boolean hitShip = false;
			// At most one off-screen sprite is recycled per frame. The break also skips hit tests
			// for the rest of the list in that frame.
			for (final MovingSprite sprite : this.spawner.active)
			{
				if (!sprite.isActive())
				{
					if (sprite.posX > this.game.layout.windowWidthPercent(50.0f))
					{
						sprite.setPosition(-this.game.layout.areaWidth / 2.0f, 0.0f); // Off-Screen
						sprite.setAnimating(false);
						this.spawner.recycle(sprite);
						break;
					}
				}
				// Enemy passed ship
				else if (sprite.getX() > this.game.layout.widthPercent(25.0f))
				{
					hitShip = true;
					break;
				}

				if (!this.checkCollisions)
				{
					continue;
				}

				// Do a quick horizontal bounding box check with the shot
				final MovingSprite shot = this.shot;
				final float enemyLeft = sprite.posX;
				final float enemyRight = sprite.posX + sprite.getRegion().q;
				final float shipLeft = shot.posX;
				final float shipRight = shot.posX + shot.getRegion().q;

				// Cheap horizontal range rejection before the polygon test.
				final boolean noOverlap = enemyRight < shipLeft || shipRight < enemyLeft;
				if (noOverlap)
				{
					continue;
				}

				final PolygonShapeLoader geom = this.geometry;
				final Set<ah> shipShapes = geom.getShapes(shot.getName());
				final Set<ah> enemyShapes = geom.getShapes(sprite
						.getFrameName());
				boolean collision = false;

				// If either frame has no shapes, the pair never collides.
				if (shipShapes != null && enemyShapes != null)
				{
					shapeHitTest: for (final ah s : enemyShapes)
					{
						// Transform and create polygon
						final float[] sv = PolygonShapeLoader.transformPolygon(s, sprite);

						// Run intersection test
						for (final ah e : shipShapes)
						{
							// Transform and create
							// polygon
							final float[] ev = PolygonShapeLoader.transformPolygon(e, shot);

							// intersection test
							if (ac.a(sv, ev))
							{
								collision = true;
								break shapeHitTest;
							}
						}
					}
				}
				// hitSprite ends up as the last sprite tested even without a hit; it is only used
				// when hitOther is true.
				hitOther = collision;
				hitSprite = sprite;

				// Test for collision
				if (hitOther)
				{
					break;
				}
			}

			// An enemy got past: game over
			if (hitShip)
			{
				this.gameOver();
				return;
			}

			if (hitOther && this.checkCollisions)
			{
				// Kill the pest
				if (hitSprite != null)
				{
					// Only sprites whose isActive() is true leave an explosion and a falling
					// piece.
					if (hitSprite.isActive())
					{
						// Spawn explosion with zana
						final SpriteSpawner spawner = this.spawner;
						final float hitX = hitSprite.posX;
						final float hitY = hitSprite.posY;

						// There was a dead sprite,
						// reuse it
						MovingSprite dead = null;
						// Takes the last explosion that is not animating. If all are busy, one
						// more is spawned and the search runs again.
						for (int i = 0; i < spawner.dead.size(); i++)
						{
							dead = !spawner.dead.get(i).isAnimating() ? spawner.dead.get(i)
									: dead;
						}

						// There were no dead
						// sprites available, so create a new one
						if (dead == null)
						{
							spawner.spawnMuere();
							for (int i = 0; i < spawner.dead.size(); i++)
							{
								dead = !spawner.dead.get(i).isAnimating() ? spawner.dead.get(i)
										: dead;
							}
						}
						// Position, animate, and change zone
						dead.resetTime();
						dead.setPosition(hitX, hitY);
						dead.setAnimating(true);
						// Refills the falling-piece pool on demand, so pieces are reused rather
						// than created per hit.
						if (spawner.dying.size() <= 0)
						{
							spawner.dying.add(new PhysicsSprite(spawner.owner.atlas
									.b("j_zana")));
						}
						final PhysicsSprite zana = spawner.dying.pop();
						zana.done = false;
						zana.maxSpeed = -Layout.percentHeight(spawner.owner.background, 50.0f);

						zana.b((int) hitX, (int) hitY);
						zana.gravity = Layout.percentHeight(spawner.owner.background, 50.0f);
						zana.initialSpeed = Layout.percentHeight(spawner.owner.background, 20.0f);
						spawner.landed.add(zana);
					}

					// Remember to recycle
					hitSprite.setPosition(-this.game.layout.windowWidthPercent(50.0f), 0.0f); // Off-Screen
					hitSprite.setAnimating(false);
					// Stays false only while this hit is handled and is set again below.
					this.checkCollisions = false;
					this.spawner.recycle(hitSprite);

					// Hitting anything but an enemy ends the game,
					// otherwise the score increases
					if (!hitSprite.isActive())
					{
						this.gameOver();
					}
					else
					{
						this.score++;
						// Every 100 points the background advances: 100 gives the second, 200 the
						// third, and 300 wraps back to the first.
						if (this.score % 100 == 0)
						{
							this.backgroundFading = true;
							this.previousBackground = this.background;
							this.backgroundIndex = (this.backgroundIndex + 1)
									% GameScreen.BACKGROUND_REGIONS.length;
							this.background = this.backgrounds[this.backgroundIndex];
							this.background.b(0.0f);
						}
						this.refreshScore();
						// recordShown limits the notice to once per game; RestartListener clears
						// it.
						if (this.score > this.highScore && !this.recordShown)
						{
							final e recordActor = this.recordImage;
							final com.badlogic.gdx.scenes.scene2d.a.h showRecordAction = a
									.a(new ShowRecordAction(this));
							final com.badlogic.gdx.scenes.scene2d.a.c showDelay = a.a(0.2f);
							final com.badlogic.gdx.scenes.scene2d.a.h hideRecordAction = a
									.a(new HideRecordAction(this));
							final com.badlogic.gdx.scenes.scene2d.a.c hideDelay = a.a(0.2f);
							final j sequence = (j) a.a(j.class);
							sequence.a(showRecordAction);
							sequence.a(showDelay);
							sequence.a(hideRecordAction);
							sequence.a(hideDelay);
							// The show/hide pair with its 0.2 steps repeats four times.
							recordActor.a(a.a(4, sequence));
							this.game.transitions.play(this.recordSound);
							this.recordShown = true;
						}
						this.game.transitions.play(this.explosionSound);
					}
					// Any hit re-arms the shot at the ship.
					this.positionShot();
					this.shot.setAnimating(false);
					this.readyToFire = true;
					this.checkCollisions = true;
				}
				this.setShipFiring(false);
			}
			else
			{
				// If there is no collision, move the
				// missile
				this.shot.update(delta);
				// A shot past the background height is re-armed without scoring.
				if (this.shot.getY() > Layout.percentHeight(this.background, 100.0f))
				{
					this.shot.setAnimating(false);
					this.readyToFire = true;
					this.setShipFiring(false);
				}
			}

			final SpriteSpawner spawner = this.spawner;

			// Move active enemies
			for (final AnimatedSprite sprite : spawner.active)
			{
				sprite.update(delta);
			}

			// Move active explosions
			for (final MovingSprite sprite : spawner.dead)
			{
				sprite.update(delta);
				if (sprite.isAnimating() && sprite.isFinished())
				{
					sprite.setAnimating(false);
				}
			}

			// Only the last finished piece is returned to the dying pool each frame; the others
			// wait for later frames.
			PhysicsSprite toRemove = null;
			if (spawner.landed.size() > 0)
			{
				for (final PhysicsSprite zana : spawner.landed)
				{
					if (!zana.done)
					{
						// Stop once it is below its limit
						if (zana.c() < zana.maxSpeed)
						{
							zana.done = true;
						}
						else
						{
							// Move
							final float speed = zana.initialSpeed * delta;
							zana.initialSpeed += zana.gravity * delta;
							final float newZ = zana.c() - speed;
							zana.a(newZ);
						}
					}
					toRemove = zana.done ? zana : toRemove;
				}
				if (toRemove != null)
				{
					spawner.landed.remove(toRemove);
					spawner.dying.add(toRemove);
					com.badlogic.gdx.h.a.c("Info", "Zana removed " + spawner.landed.size() + " " + spawner.dying.size());
				}
			}
		}
	}

	/**
	 * Writes only on a strictly higher score, so a tie does not rewrite the stored value.
	 */
	final void saveHighScore()
	{
		if (this.highScore < this.score)
		{
			this.game.scores.setScore(this.score);
			this.highScore = this.score;
		}
	}

	final void refreshScore()
	{
		this.setScoreText(this.score);
	}
}
