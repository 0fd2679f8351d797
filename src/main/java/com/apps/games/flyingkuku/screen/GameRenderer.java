package com.apps.games.flyingkuku.screen;

import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenManager;
import aurelienribon.tweenengine.equations.Quad;

import com.apps.games.flyingkuku.effects.FadeEffect;
import com.apps.games.flyingkuku.effects.FadeEffectAccessor;
import com.apps.games.flyingkuku.assets.Assets;
import com.apps.games.flyingkuku.assets.GameApp;
import com.apps.games.flyingkuku.assets.GameView;
import com.apps.games.flyingkuku.objects.Obstacle;
import com.apps.games.flyingkuku.objects.Pipe;
import com.apps.games.flyingkuku.objects.Player;
import com.apps.games.flyingkuku.objects.Track;
import com.apps.games.flyingkuku.platform.ToggleButton;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer.ShapeType;
import com.badlogic.gdx.math.Vector3;

import java.util.List;

/* Responsible to render objects and background on screen using their appropriate texture */
public class GameRenderer {


	private GameWorld												world;													//To render objects according to game state
	private Player													player;												//Player object to be rendered
	private Track														track;													//Track object handling logic
	private Obstacle												leftBlock, rightBlock;								//Logic handling blocks
	private Pipe														firstObstacle, secondObstacle, thirdObstacle;								//Logic handling pipes
	private TextureRegion															groundTexture, birdDownTexture;						//Textures for the ground and the bird when down
	private TextureRegion															upperCapTexture, lowerCapTexture, upperPipeTexture;	//Textures for pipes cap and body used to cover ends and body of pipes
	private TextureRegion															titleTexture, barTexture, gameOverTitleTexture;
	private TweenManager tweenManager;																	//tween manager driving the fade transition
	private TextureRegion															newBestTexture;
	private TextureRegion															scorePanelTexture, highlightTexture, overlayTexture;
	private TextureRegion															dimTexture;
	private int															midPointY;											//vertical middle; the ground starts 66 below it
	private List<ToggleButton>							menuButtons, gameOverButtons;							//menu and game over buttons
	private ToggleButton								pauseButton;											//pause button in game
	public OrthographicCamera												  camera;													//Camera to render and display objects on screen
	private float														cameraOriginX, cameraOriginY;						//origin positions of on screen camera viewport
	public SpriteBatch batch;													//Used as sprite batch to be drawn to screen
	public int															gameHeight;										//game height for rendering
	
	public Animation<TextureRegion> playerAnimation;										//Player animation to be rendered in-game
	
	public GameView													scene;

	/**
	 * The world must already hold its player and track, because loadGameObjects reads them here.
	 * Construction ends with a 1.5 s white fade.
	 */
	public GameRenderer(GameWorld world, int gameHeight, int midPointY) {
		this.world = world;
		this.gameHeight = gameHeight;
		this.midPointY = midPointY;

		// Initialization
		menuButtons = ((GameApp) Gdx.input.getInputProcessor()).getMenuButtons();
		gameOverButtons = ((GameApp) Gdx.input.getInputProcessor()).getGameOverButtons();
		pauseButton = ((GameApp) Gdx.input.getInputProcessor()).pauseButton;
		camera = new OrthographicCamera();
		camera.setToOrtho(true, 136, gameHeight);
		Vector3 r = camera.position;
		// The camera origin is saved once. render puts the camera back to it each frame before
		// handing it to scene.draw.
		cameraOriginX = r.x;
		cameraOriginY = r.y;
		batch = new SpriteBatch();
		batch.setProjectionMatrix(camera.combined);
		scene = new GameView();
		shapeRenderer = new ShapeRenderer();
		shapeRenderer.setProjectionMatrix(camera.combined); 
		
		loadGameObjects();
		loadTextures();
		
		arrivalSequence = new ArrivalSequence(this, world);
		overlayColor = new Color();
		startFadeIn(255, 255, 255, 1.5f);		
	}

	private void drawPlayer(float runningTime) {
		
		// Draw the player rotated around its centre; a still frame when it is down or the game is paused
		if (player.isDown() || world.isPaused()) {
			batch.draw( Assets.birdDownFrame, player.getX(), player.getY(),
			 		  player.getWidth() / 2.0f, player.getHeight() / 2.0f,
					  player.getWidth(), player.getHeight(),
					  1, 1,
					  player.getRotation() );
		} else {
			batch.draw( playerAnimation.getKeyFrame(runningTime), player.getX(), player.getY(),
					player.getWidth() / 2.0f, player.getHeight() / 2.0f,
					player.getWidth(), player.getHeight(),
					1, 1,
					player.getRotation() );
		}
	}
	
	private void drawMenuPlayer(float runningTime) {
		
		// Animated player drawn at a fixed x position in the menu
	
			batch.draw( playerAnimation.getKeyFrame(runningTime), 59, player.getY() +30,
					player.getWidth() / 2.0f, player.getHeight() / 2.0f,
					player.getWidth(), player.getHeight(),
					1, 1,
					player.getRotation() ); 
	}	

	private void drawGround() {
		batch.draw(groundTexture, leftBlock.getX(), leftBlock.getY(), leftBlock.getWidth(), leftBlock.getHeight());
		batch.draw(groundTexture, rightBlock.getX(), rightBlock.getY(), rightBlock.getWidth(), leftBlock.getHeight());
	}
	
	private void drawTitle(float runningTime )
	{
		batch.draw(titleTexture,24,midPointY -50);
		batch.draw(Assets.tapHint,38,midPointY-20);

	}
	
	private void drawMenu()
	{
		// menu banner and the menu items drawn behind the player
		
		batch.draw(barTexture, 24, midPointY -50, 90, 23);

		
		for(ToggleButton i:menuButtons)
		{
			i.draw(batch);
		}
		
	}
	private void drawObstacles()
	{
		// the lower pipe starts 45 units below the upper one and reaches down to the ground
		batch.draw(upperPipeTexture,firstObstacle.getX(),firstObstacle.getY(),firstObstacle.getWidth(),firstObstacle.getHeight());
		// The body below the 45-unit gap reaches midPointY+66, the top of the ground box in
		// GameWorld. With midPointY 200 and cap height 80 the body is 200+66-125 = 141 high.
		batch.draw(Assets.pipeLower,firstObstacle.getX(),firstObstacle.getY()+firstObstacle.getHeight()+45,
				firstObstacle.getWidth(),midPointY+66-(firstObstacle.getHeight()+45));
		batch.draw(upperPipeTexture,secondObstacle.getX(),secondObstacle.getY(),secondObstacle.getWidth(),secondObstacle.getHeight());
		batch.draw(Assets.pipeLower,secondObstacle.getX(),secondObstacle.getY()+secondObstacle.getHeight()+45,
				secondObstacle.getWidth(),midPointY+66-(secondObstacle.getHeight()+45));
		batch.draw(upperPipeTexture,thirdObstacle.getX(),thirdObstacle.getY(),thirdObstacle.getWidth(),thirdObstacle.getHeight());
		batch.draw(Assets.pipeLower,thirdObstacle.getX(),thirdObstacle.getY()+thirdObstacle.getHeight()+45,
				thirdObstacle.getWidth(),midPointY+66-(thirdObstacle.getHeight()+45));

	}
	
	private void drawScoreText() {
		
		// draw score in primary screen
		
		int length = ("" + world.getScore()).length();
		// The score is drawn in two fonts one unit apart vertically. It shifts 3 units left per
		// digit so it stays roughly centred near x 68.
		Assets.scoreFont.draw(batch, "" + world.getScore(), 68-length*3, midPointY-81);
		Assets.textFont.draw(batch, "" + world.getScore(), 68-length*3, midPointY-82);
	}
	
	private void drawPipeCaps()
	{
		// Each pipe gets two 24-wide end pieces, 1 unit left of the body. One sits 12 units above
		// the gap and one at the gap's far edge.
		batch.draw(upperCapTexture,firstObstacle.getX()-1,firstObstacle.getY()+firstObstacle.getHeight()-12,24,(upperCapTexture.getRegionHeight()));
		batch.draw(lowerCapTexture,firstObstacle.getX()-1,firstObstacle.getY()+firstObstacle.getHeight()+45 ,24,(upperCapTexture.getRegionHeight()));
		batch.draw(upperCapTexture,secondObstacle.getX()-1,secondObstacle.getY()+secondObstacle.getHeight()-12,24,(upperCapTexture.getRegionHeight()));
		batch.draw(lowerCapTexture,secondObstacle.getX()-1,secondObstacle.getY()+secondObstacle.getHeight()+45 ,24,(upperCapTexture.getRegionHeight()));
		batch.draw(upperCapTexture,thirdObstacle.getX()-1,thirdObstacle.getY()+thirdObstacle.getHeight()-12,24,(upperCapTexture.getRegionHeight()));
		batch.draw(lowerCapTexture,thirdObstacle.getX()-1,thirdObstacle.getY()+thirdObstacle.getHeight()+45 ,24,(upperCapTexture.getRegionHeight()));
	}

	private void loadTextures() {
		
		// loading main UI texture
		
		groundTexture = Assets.ground;
		
		//loading player animation
		playerAnimation = Assets.birdAnimation;
		
		birdDownTexture = Assets.birdDownFrame;
		upperCapTexture = Assets.capUpper;
		lowerCapTexture=Assets.capLower;
		upperPipeTexture=Assets.pipeUpper;
		titleTexture=Assets.readyTitle;
		barTexture=Assets.menuBanner;
		gameOverTitleTexture=Assets.gameOverTitle;
		newBestTexture=Assets.newBest;
		scorePanelTexture=Assets.scorePanel;
		highlightTexture=Assets.buttonHighlight;
		overlayTexture=Assets.overlay;
		dimTexture=Assets.dimOverlay;
	
	}

	private void loadGameObjects() {
		player = world.getPlayer();
		track = world.getTrack();
		leftBlock = track.getLeftBlock();
		rightBlock = track.getRightBlock();
		firstObstacle = track.getFirstPipe();
		secondObstacle = track.getSecondPipe();
		thirdObstacle = track.getThirdPipe();
	}	
	
	//Draws the coloured fade overlay while it is still visible
	private void drawFade(float deltaTime)
	{
		// The tween manager is advanced only while the overlay is visible. Once alpha reaches 0,
		// the fade costs nothing per frame.
		if(fade.getAlpha() > 0)
		{
			tweenManager.update(deltaTime);
			Gdx.gl.glEnable(GL20.GL_BLEND);
			Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
			
				// fill the screen
				shapeRenderer.begin(ShapeType.Filled);
				shapeRenderer.setColor( overlayColor.r, overlayColor.g, overlayColor.b,
					fade.getAlpha() );

				// The fill covers 136 by 300, the same 136 width the camera was set up with.
				shapeRenderer.rect(0f, 0f, 136f, 300f );
				
				shapeRenderer.end();
			Gdx.gl.glDisable(GL20.GL_BLEND);
		}
	}
	
	public void resetDeadline() {
		deadlineMs = 0;
	}
	
	private FadeEffect												fade					= new FadeEffect();
	float															offsetX					= 0, offsetY = 0;
	int																tickCounter				= 0;
	int																flashCount				= 0;
	float															shakeAmount				= 0;
	long															deadlineMs;
	public ArrivalSequence								arrivalSequence;
	private Color 										overlayColor;
	private ShapeRenderer									shapeRenderer;
	
	protected void drawGameOverButtons()
	{
		for(ToggleButton i:gameOverButtons)
		i.draw(batch);		
	}
	
	public void render(float deltaTime,float runningTime) {

		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear( GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT );
		if (scene.visible) {
			Vector3 r = camera.position;
			r.x = cameraOriginX;
			r.y = cameraOriginY; 
			scene.draw( deltaTime, camera );
			batch.setProjectionMatrix(camera.combined);
			camera.update();
		} 		
	
		batch.begin();
		batch.disableBlending();
		// The gamesPlayed != 0 test keeps the first session on the day background. Night appears
		// on games 4, 8, 12 and so on.
		if(world.gamesPlayed!=0 && world.gamesPlayed % 4 == 0)		// night background every fourth game
		batch.draw(Assets.backgroundNight, 0f, 0f, 136f, midPointY +66+leftBlock.getHeight());
		else
		batch.draw(Assets.backgroundDay, 0f, 0f, 136f, midPointY +66+leftBlock.getHeight());
		drawObstacles();
		batch.enableBlending();
		drawPipeCaps();
		if(world.isRunning()){
			pauseButton.draw(batch);
			drawPlayer(runningTime);
			drawScoreText();
		}
		else if(world.isReady())
		{
			pauseButton.draw(batch); 
			drawScoreText();
			drawPlayer(runningTime);
			drawTitle(runningTime);
		}
		else if(world.isMenu()){
			// active is cleared here, so the menu swoosh plays once rather than every frame.
			if(world.active)
			{
				Assets.swooshSound.play();
				world.active=false;
			}
			drawMenuPlayer(runningTime);
			drawMenu();
		}
		else if( world.isGameOver() || world.isHighscore() ) {
			drawPlayer(runningTime);
			// The arrival sequence starts only after the 300 ms delay, armed by the first call
			// following resetDeadline.
			if( !isWithinDeadline( 300l ) ) {
					arrivalSequence.draw( batch, runningTime );
			}
		}
		drawGround();
		batch.end();
		// The pause overlay is filled after the main batch. The pauseButton is then redrawn in a
		// new batch so it stays above the dark overlay.
		if(world.isRunning() || world.isReady()){
			if(world.isPaused())
			{
				Gdx.gl.glEnable(GL20.GL_BLEND);
				Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);

				shapeRenderer.begin(ShapeType.Filled);

				shapeRenderer.setColor( new Color( 0f, 0f, 0f, 0.7f ) );
				shapeRenderer.rect(0f, 0f, 136f, 300f );				
				shapeRenderer.end();

				Gdx.gl.glDisable(GL20.GL_BLEND);			
			}
			
			batch.begin();			
			pauseButton.draw(batch);
			batch.end();
		}	
		// Drawn last so the fade covers every other layer.
		drawFade(deltaTime);					
	}

	// Fades an overlay of the given colour (0-255 channels) out over the given seconds
	public void startFadeIn(int r, int g, int b, float duration) {
		// Channels are given as 0-255 and scaled to 0-1; for example 255 becomes 1.0.
		overlayColor.set( r / 255f, g / 255f, b / 255f, 1 );
		fade.setAlpha(1.0f); 
		Tween.registerAccessor( FadeEffect.class, new FadeEffectAccessor() );
		// A new manager replaces the old one. Since drawFade only advances the current manager,
		// starting a fade drops any fade still running.
		tweenManager = new TweenManager();
		Tween.to( fade, -1, duration ).target( 0f ).ease( Quad.INOUT ).start( tweenManager );
	}
	
	/**
	 * deadlineMs == 0 means unarmed. The first call arms it with its own ms, and later calls keep
	 * that deadline until resetDeadline. It returns true until the deadline passes.
	 */
	public boolean isWithinDeadline( long ms ) {
		if( deadlineMs == 0 ) {
			deadlineMs = System.currentTimeMillis() + ms;
		}
		return deadlineMs >= System.currentTimeMillis();
	}

}
