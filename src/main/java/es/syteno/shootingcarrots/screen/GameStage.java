/*
 * Runs one round of the game on a scene2d stage. The constructor takes atlases, skins and sounds
 * from the asset manager, loads collision polygons, lays out the score, buttons and ship, and
 * starts a countdown chain of delayed actions. Each unpaused act moves actors, scans the active
 * enemies for one past the ship or touching the shot, and turns a hit into an explosion, a falling
 * piece, score, background and record changes. draw renders the fading background, enemies,
 * explosions, pieces, shot and score icon with its own SpriteBatch before the stage's actors.
 * Several listener and action objects are handed this stage and share its package-visible fields.
 */
package es.syteno.shootingcarrots.screen;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Animation.PlayMode;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.Polygon;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.DelayAction;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

import es.syteno.shootingcarrots.AnimationState;
import es.syteno.shootingcarrots.CarrotsGame;
import es.syteno.shootingcarrots.Layout;
import es.syteno.shootingcarrots.ScreenStage;

import java.util.Random;
import java.util.Set;

/**
 * The round's stage: a countdown, enemies crossing from the left, one shot at a time fired upward
 * from the ship, polygon hit tests, score, and an end panel.
 */
public final class GameStage extends ScreenStage
{

	/**
	 * Backgrounds are used in this order; every 100 points backgroundIndex moves on modulo this
	 * length, so after the third the first returns.
	 */
	private static final String[] BACKGROUND_REGIONS =
	{
			"j_fondo1", "j_fondo2", "j_fondo3"
	};
	private final AssetManager assets;
	Random random = new Random(System.currentTimeMillis());
	/**
	 * Set true again in act when the shot hits something or passes the top of the background.
	 */
	boolean readyToFire;
	/**
	 * While false, act skips every overlap test; a hit clears it and sets it again before that
	 * hit's handling ends.
	 */
	private boolean checkCollisions;
	private final Color tmpColor;
	/**
	 * Limits the record notice to one showing per round once score passes highScore.
	 */
	boolean recordShown;
	private long highScore;
	private final SpriteBatch batch;
	final TextureAtlas atlas;
	Sprite[] backgrounds;
	Sprite background;
	/**
	 * Drawn under the new background only while backgroundFading is true; null until the first
	 * background change.
	 */
	private Sprite previousBackground;
	boolean backgroundFading;
	int backgroundIndex;
	private final PolygonShapeLoader geometry;
	/**
	 * Holds the active, dead, dying and landed sprite lists that act and draw walk through.
	 */
	final SpriteSpawner spawner;
	Image recordImage;
	Image noticeImage;
	private Sprite pointRegion;
	Label scoreLabel;
	int score;
	Image exitButton;
	Image menuButton;
	Image backButton;
	Label countdownLabel;
	private Image shipOnButton;
	Image shipButton;
	/**
	 * The only projectile; it moves upward in act and positionShot puts it back on the ship after
	 * a hit.
	 */
	MovingSprite shot;
	AnimationState flashEffect;
	final Image endImage;
	final Image againButton;
	final Sound fireSound;
	private final Sound explosionSound;
	private final Sound brokenSound;
	private final Sound recordSound;
	/**
	 * Indexed by count: the constructor shows entry 3, "3", first, and index 0 holds "Go!".
	 */
	static final String[] COUNTDOWN_TEXTS =
	{
			"Go!", "1", "2", "3"
	};

	/**
	 * Order matters here: background is set before any Layout.percentWidth or percentHeight call
	 * that measures it, and the shot and flash are placed only after the ship's Y is set.
	 */
	public GameStage(final CarrotsGame game)
	{
		super(game);
		this.assets = game.assets;
		this.game = game;
		this.readyToFire = true;
		this.checkCollisions = true;
		this.tmpColor = new Color();
		this.recordShown = false;
		// Read once here and raised by saveHighScore; act compares score against it to show the
		// record notice.
		this.highScore = this.game.scores.getScore();
		this.batch = new SpriteBatch();

		// Load atlas and backgrounds
		this.atlas = this.assets.get("game.atlas", TextureAtlas.class);
		this.backgrounds = new Sprite[GameStage.BACKGROUND_REGIONS.length];
		for (int i = 0; i < this.backgrounds.length; i++)
		{
			this.backgrounds[i] = this.atlas.createSprite(GameStage.BACKGROUND_REGIONS[i]);
		}
		this.background = this.backgrounds[0];
		this.previousBackground = null;
		this.backgroundFading = false;
		this.backgroundIndex = 0;
		this.geometry = new PolygonShapeLoader();
		// Collision polygons are keyed by frame name and looked up in act for both the shot and
		// each enemy.
		this.geometry.loadShapes("geometry.json");

		// Spawn resources
		this.spawner = new SpriteSpawner(this);

		// Notification for new high score
		this.recordImage = new Image(this.atlas.createSprite("j_recor"));
		this.recordImage.visible = false;
		this.addActor(this.recordImage);
		// x = -width/2 puts the image's middle at x 0, the same centering used for the notice,
		// countdown and end image.
		this.recordImage.setPosition((int) (-this.recordImage.width / 2.0f), this.game.layout
				.heightPercent(0.0f));
		this.recordImage.toFront();

		// Notification for warning
		this.noticeImage = new Image(this.atlas.createSprite("j_notice"));

		// Score
		this.pointRegion = this.atlas.createSprite("j_punto");
		// The style name is built from the layout's label, so game.json needs a matching score_
		// style for each label value.
		final String scoreStyleName = "score_" + this.game.layout.label;
		this.scoreLabel = new Label("", this.assets.get("game.json", Skin.class), scoreStyleName);
		this.scoreLabel.touchable = Touchable.disabled;
		this.setScoreText(0);
		this.score = 0;
		this.recordShown = false;
		this.refreshScore();
		this.addActor(this.scoreLabel);
		this.positionScore();

		// Exit play
		this.backButton = new Image(this.atlas.createSprite("j_menu_volver"));
		this.backButton.name = "backButton";
		this.backButton.addListener(new BackListener(this));
		this.exitButton = new Image(this.atlas.createSprite("j_menu_salir"));
		this.exitButton.name = "exitButton";
		this.exitButton.addListener(new ExitListener(this));
		this.addActor(this.exitButton);
		this.addActor(this.backButton);
		// With areaWidth 1000 the exit button's middle sits at x 200 and the back button's at x
		// -200; both start hidden.
		this.exitButton.setPosition((int) (this.game.layout.areaWidth / 5.0f - this.exitButton.width / 2.0f), 0.0f);
		this.backButton.setPosition((int) (-this.game.layout.areaWidth / 5.0f - this.backButton.width / 2.0f), 0.0f);
		this.exitButton.visible = false;
		this.backButton.visible = false;

		// Pause button
		this.menuButton = new Image(this.atlas.createSprite("j_menu"));
		this.menuButton.name = "menuButton";
		this.addActor(this.menuButton);
		// Subtracting 1.05 times the button width leaves a gap of 5% of that width; menuY does the
		// same with height and also subtracts a window margin and the platform's top offset.
		final float menuX = Layout.percentWidth(this.background, 50.0f)
				- this.menuButton.width * 1.05f;
		final float menuY = Layout.percentHeight(this.background, 50.0f)
				- this.menuButton.height * 1.05f - this.game.layout.windowHeightPercent(0.05f)
				- this.game.platform.getTopOffset();
		this.menuButton.setPosition((int) menuX, (int) menuY);
		this.menuButton.addListener(new PauseListener(this));

		// Countdown before the game starts
		final String countStyleName = "stylecount_" + this.game.layout.label;
		this.countdownLabel = new Label("", this.assets.get("game.json", Skin.class), countStyleName);
		this.countdownLabel.touchable = Touchable.disabled;
		this.addActor(this.countdownLabel);
		this.addActor(this.noticeImage);
		this.noticeImage.setPosition((int) (-this.noticeImage.width / 2.0f), this.game.layout
				.heightPercent(14.0f));
		this.countdownLabel.setText(GameStage.COUNTDOWN_TEXTS[3]);
		this.countdownLabel.pack();
		this.countdownLabel.setPosition((int) (-this.countdownLabel.bounds.width / 2.0f), 0.0f);
		// Four runnables, each 0.7 s after the previous, so CountdownLoop runs after 2.8 s of
		// unpaused acting; the label is sized and centered only for "3".
		this.countdownLabel.addAction(Actions.sequence(Actions.delay(0.7f),
				Actions.run(new ShowTextTwo(this)),
				Actions.delay(0.7f), Actions.run(new ShowTextOne(this)),
				Actions.delay(0.7f), Actions.run(new ShowTextGo(this)), Actions.delay(0.7f),
				Actions.run(new CountdownLoop(
						this))));

		// Player, and animate "firing" by showing a different image
		this.shipOnButton = new Image(this.atlas.createSprite("j_npul"));
		this.shipOnButton.name = "shipon";
		this.addActor(this.shipOnButton);
		this.shipOnButton.visible = false;
		this.shipButton = new Image(this.atlas.createSprite("j_naveprincipal"));
		this.shipButton.name = "ship";
		this.addActor(this.shipButton);
		// Starts from -areaHeight/2 and rises by heightPercent(22.2f); both ship images share this
		// Y, so swapping them in setShipFiring does not move the ship.
		final float shipY = (-1.0f * this.game.layout.areaHeight / 2.0f)
				+ this.game.layout.heightPercent(22.2f);
		this.setActorY(this.shipButton, shipY);
		this.setActorY(this.shipOnButton, shipY);
		this.addListener(new ShipTouchListener(this));
		// act looks up the shot's collision polygons by shot.getName().
		this.shot = new MovingSprite(0.5f, this.atlas.findRegions("j_disparo"), "j_disparo");
		// act stops the shot once its Y passes Layout.percentHeight(background, 100), the same
		// value this speed is twice of.
		this.shot.velocityY = Layout.percentHeight(this.background, 100.0f) * 2.0f;
		this.shot.setAnimating(false);
		this.positionShot();
		// 0.03 s per frame; act adds delta to stateTime and draw compares it with
		// animationDuration.
		this.flashEffect = new AnimationState(new Animation(0.03F, this.atlas.findRegions("j_dis")));
		this.flashEffect.looping = false;
		this.flashEffect.animation.playMode = PlayMode.NORMAL;
		final Vector2 shipPosition = this.getCenter(this.shipButton);
		final float flashY = this.shipButton.height / 3.0f + shipPosition.y;
		// offsetX centers the first frame on the ship; offsetY puts that frame's lower third at a
		// point a third of the ship's height above the ship's center.
		this.flashEffect.offsetX = shipPosition.x - this.flashEffect.getFrame().regionWidth / 2.0f;
		this.flashEffect.offsetY = flashY - this.flashEffect.getFrame().regionHeight / 3.0f;

		this.endImage = new Image(this.atlas.createSprite("j_end"));
		this.endImage.setPosition((int) (-this.endImage.width / 2.0f), (int) (-this.endImage.height / 2.0f));
		this.addActor(this.endImage);
		this.endImage.visible = false;
		this.againButton = new Image(this.atlas.createSprite("j_menu_again"));
		this.againButton.setPosition(-this.game.layout.areaWidth / 4.0f - this.againButton.width / 2.0f,
				-this.game.layout.heightPercent(44.0f));
		this.addActor(this.againButton);
		this.againButton.visible = false;
		this.againButton.addListener(new RestartListener(this));
		// Called after the end panel and again button were added, so the ship is drawn above them
		// until gameOver raises those.
		this.shipButton.toFront();
		this.fireSound = this.assets.get("fire.mp3", Sound.class);
		this.explosionSound = this.assets.get("explosion.mp3", Sound.class);
		this.brokenSound = this.assets.get("broken.mp3", Sound.class);
		this.recordSound = this.assets.get("record.mp3", Sound.class);
	}

	/**
	 * The plain and firing ship images always get opposite values, so exactly one of them is
	 * visible.
	 */
	void setShipFiring(final boolean flag)
	{
		this.shipButton.visible = !flag;
		this.shipOnButton.visible = flag;
	}

	/**
	 * pack resizes the label to the new text, so positionScore and gameOver measure its current
	 * size.
	 */
	private void setScoreText(final int score)
	{
		this.scoreLabel.setText(String.valueOf(score));
		this.scoreLabel.pack();
	}

	/**
	 * Sets paused, which makes act skip all updates including actor actions, then saves a beaten
	 * high score, hides the pause button and shows the end panel, again and exit buttons. The
	 * score label moves onto the panel, and actors are raised in order so the exit button ends on
	 * top.
	 */
	private void gameOver()
	{
		this.game.platform.trackEvent("EndScreen", "Score", ""+score);
		this.paused = true;
		this.saveHighScore();
		this.menuButton.visible = false;
		this.game.sounds.play(this.brokenSound);
		this.exitButton.visible = true;
		this.exitButton.setPosition((int) (this.game.layout.areaWidth / 4.0f - this.exitButton.width / 2.0f),
				-this.game.layout.heightPercent(44.0f));
		this.scoreLabel.setPosition(
				(int) (-this.scoreLabel.getWidth() / 2.0f + this.game.layout.widthPercent(21.0f)),
				-this.game.layout.heightPercent(11.0f));
		this.againButton.visible = true;
		this.endImage.visible = true;
		this.endImage.toFront();
		this.scoreLabel.toFront();
		this.againButton.toFront();
		this.exitButton.toFront();
	}

	/**
	 * The label starts right after the icon's width; its Y is lowered from the icon's middle by a
	 * 1/3.9 share of the label's own height.
	 */
	final void positionScore()
	{
		final float pointX = -Layout.percentWidth(this.background, 48.0f);
		final float pointY = (Layout.percentHeight(this.background, 50.0f)
				- this.game.layout.windowWidthPercent(4.5f) - this.game.layout.windowHeightPercent(0.05f))
				- this.game.platform.getTopOffset();
		this.pointRegion.setPosition((int) pointX, (int) (pointY - this.pointRegion.getHeight() * 0.8f));
		this.scoreLabel.setPosition(
				(int) (pointX + this.pointRegion.getWidth()),
				(int) (pointY - this.pointRegion.getHeight() / 2.0f - this.scoreLabel.getHeight() / 3.9));
	}

	/**
	 * regionWidth / 2 is integer division, so a 25-pixel-wide region is offset by 12.
	 */
	final void positionShot()
	{
		final Vector2 shipPosition = this.getCenter(this.shipButton);
		final TextureRegion region = shot.getRegion();
		shot.setPosition((int) (shipPosition.x - region.regionWidth / 2),
				(int) (shipPosition.y - region.regionHeight / 2));

	}

	@Override
	public final void draw()
	{
		this.batch.setProjectionMatrix(this.viewport.camera.combined);
		this.batch.begin();

		// Draw background with transition
		// The new background's alpha rises 0.01 per frame from the 0 set on level change and is
		// capped at 1. The fade takes 100 drawn frames, over the previous background.
		if (this.backgroundFading)
		{
			this.centerOrigin(this.previousBackground, batch);
			float a = this.background.getColor().a + 0.01f;
			if (a > 1.0f)
			{
				this.backgroundFading = false;
				a = 1.0f;
			}
			this.background.setAlpha(a);
		}
		this.centerOrigin(this.background, batch);

		// Draw enemy ships and explosions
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
				final float originalAlpha = sprite.getColor().a;
				sprite.setAlpha(originalAlpha);
				sprite.draw(batch);
				sprite.setAlpha(originalAlpha);
			}
		}

		this.shot.draw(this.batch);
		this.pointRegion.draw(this.batch);

		final AnimationState flash = this.flashEffect;
		final boolean finished = flash.stateTime > flash.animation.animationDuration;
		if (!finished)
		{
			if (flash.looping)
			{
				batch.draw(flash.animation.getKeyFrame(flash.stateTime), flash.offsetX, flash.offsetY);
			}
		}
		this.batch.end();
		// Stage actors are drawn after the batch ends, so buttons, labels and ship appear over the
		// sprites.
		super.draw();
	}

	@Override
	public final void act(final float delta)
	{
		// While paused nothing moves: actions, flash time, collisions, shot and sprites all wait.
		if (!this.paused)
		{
			super.act(delta);
			this.flashEffect.stateTime += delta;

			// Find the first sprite hit by the shot, or stop when an
			// enemy got past the ship
			MovingSprite hitSprite = null;
			boolean hitOther = false;
			boolean hitShip = false;
			// The scan breaks on the first of: an inactive sprite beyond windowWidthPercent(50)
			// being recycled, an active enemy beyond widthPercent(25), or a polygon hit, so at
			// most one of these is handled per frame.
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
				final float enemyLeft = sprite.posX;
				final float enemyRight = sprite.posX + sprite.getRegion().regionWidth;
				final float shotLeft = shot.posX;
				final float shotRight = shot.posX + shot.getRegion().regionWidth;

				// Example: an enemy spanning 100 to 164 and a shot spanning 170 to 186 give
				// enemyRight 164 < shotLeft 170, so the polygon tests are skipped.
				final boolean noOverlap = enemyRight < shotLeft || shotRight < enemyLeft;
				if (noOverlap)
				{
					continue;
				}

				// Shapes are keyed by frame name, so each animation frame can have its own
				// outline; a null set for either side leaves collision false.
				final Set<Polygon> shotShapes = geometry.getShapes(shot.getName());
				final Set<Polygon> enemyShapes = geometry.getShapes(sprite
						.getFrameName());
				boolean collision = false;

				if (shotShapes != null && enemyShapes != null)
				{
					// The labeled break leaves both loops at the first overlapping pair;
					// overlapConvexPolygons works on convex outlines.
					shapeHitTest: for (final Polygon enemyShape : enemyShapes)
					{
						// Transform and create polygon
						final float[] enemyVertices = PolygonShapeLoader.transformPolygon(enemyShape, sprite);

						// Run intersection test
						for (final Polygon shotShape : shotShapes)
						{
							// Transform and create
							// polygon
							final float[] shotVertices = PolygonShapeLoader.transformPolygon(shotShape, shot);

							// intersection test
							if (Intersector.overlapConvexPolygons(enemyVertices, shotVertices))
							{
								collision = true;
								break shapeHitTest;
							}
						}
					}
				}
				hitOther = collision;
				// hitSprite takes every sprite that passes the box check, hit or not; the code
				// below uses it only when hitOther is true.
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
					if (hitSprite.isActive())
					{
						// Spawn explosion with zana
						final float hitX = hitSprite.posX;
						final float hitY = hitSprite.posY;

						// There was a dead sprite,
						// reuse it
						MovingSprite dead = null;
						// Keeps the last explosion in dead that is not animating; if none is
						// found, spawnMuere adds one and the same search runs again.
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
						// dying is the pool of idle pieces; a new j_zana sprite is made only when
						// it is empty.
						if (spawner.dying.size() <= 0)
						{
							spawner.dying.add(new PhysicsSprite(spawner.owner.atlas
									.createSprite("j_zana")));
						}
						final PhysicsSprite zana = spawner.dying.pop();
						zana.done = false;
						// The piece falls from the hit point until it is below this floor,
						// starting at percentHeight 20 per second and gaining percentHeight 50 per
						// second each second.
						zana.floorY = -Layout.percentHeight(spawner.owner.background, 50.0f);

						zana.setPosition((int) hitX, (int) hitY);
						zana.gravity = Layout.percentHeight(spawner.owner.background, 50.0f);
						zana.fallSpeed = Layout.percentHeight(spawner.owner.background, 20.0f);
						spawner.landed.add(zana);
					}

					// Remember to recycle
					hitSprite.setPosition(-this.game.layout.windowWidthPercent(50.0f), 0.0f); // Off-Screen
					hitSprite.setAnimating(false);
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
						// At 100, 200 and 300 points the background advances and fades in; with
						// three backgrounds, 300 brings the first back.
						if (this.score % 100 == 0)
						{
							this.backgroundFading = true;
							this.previousBackground = this.background;
							this.backgroundIndex = (this.backgroundIndex + 1)
									% GameStage.BACKGROUND_REGIONS.length;
							this.background = this.backgrounds[this.backgroundIndex];
							this.background.setAlpha(0.0f);
						}
						this.refreshScore();
						// Shows and hides recordImage 0.2 s apart, four times, 1.6 s in all;
						// recordShown stops it from starting again this round.
						if (this.score > this.highScore && !this.recordShown)
						{
							final RunnableAction showRecordAction = Actions
									.run(new ShowRecordAction(this));
							final DelayAction showDelay = Actions.delay(0.2f);
							final RunnableAction hideRecordAction = Actions
									.run(new HideRecordAction(this));
							final DelayAction hideDelay = Actions.delay(0.2f);
							final SequenceAction sequence = Actions.action(SequenceAction.class);
							sequence.addAction(showRecordAction);
							sequence.addAction(showDelay);
							sequence.addAction(hideRecordAction);
							sequence.addAction(hideDelay);
							this.recordImage.addAction(Actions.repeat(4, sequence));
							this.game.sounds.play(this.recordSound);
							this.recordShown = true;
						}
						this.game.sounds.play(this.explosionSound);
					}
					// The shot returns to the ship and a new shot may be fired.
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
				// Past the top the shot stops and firing is allowed again, but it stays where it
				// is; only a hit calls positionShot.
				if (this.shot.getY() > Layout.percentHeight(this.background, 100.0f))
				{
					this.shot.setAnimating(false);
					this.readyToFire = true;
					this.setShipFiring(false);
				}
			}

			// Move active enemies
			for (final AnimatedSprite sprite : spawner.active)
			{
				sprite.update(delta);
			}

			// Move active explosions
			for (final MovingSprite sprite : spawner.dead)
			{
				sprite.update(delta);
				// A finished explosion stops animating, which makes it reusable by the search
				// above.
				if (sprite.isAnimating() && sprite.isFinished())
				{
					sprite.setAnimating(false);
				}
			}

			// Only the last done piece in list order returns to dying each frame; other done
			// pieces wait for later frames.
			PhysicsSprite toRemove = null;
			if (spawner.landed.size() > 0)
			{
				for (final PhysicsSprite zana : spawner.landed)
				{
					if (!zana.done)
					{
						// Stop once it is below its limit
						if (zana.getY() < zana.floorY)
						{
							zana.done = true;
						}
						else
						{
							// Move
							final float speed = zana.fallSpeed * delta;
							zana.fallSpeed += zana.gravity * delta;
							zana.setY(zana.getY() - speed);
						}
					}
					toRemove = zana.done ? zana : toRemove;
				}
				if (toRemove != null)
				{
					spawner.landed.remove(toRemove);
					spawner.dying.add(toRemove);
					Gdx.app.log("Info", "Zana removed " + spawner.landed.size() + " " + spawner.dying.size());
				}
			}
		}
	}

	/**
	 * Saves only when the score is strictly higher, and raises highScore so a second call in the
	 * same round writes nothing.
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
