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

import com.badlogic.gdx.graphics.g2d.h_2;
import com.badlogic.gdx.graphics.g2d.j_2;
import com.badlogic.gdx.graphics.glutils.o;

import d.a.a.e.k_2;
import d.a.a.g_2;

import java.util.List;

/* Responsible to render objects and background on screen using their appropriate texture */
public class GameRenderer {


	private GameWorld												game;													//To render objects according to game state
	private Player													player;												//Player object to be rendered
	private Track														track;													//Track object handling logic
	private Obstacle												leftBlock, rightBlock;								//Logic handling blocks
	private Pipe														firstObstacle, secondObstacle, thirdObstacle;								//Logic handling pipes
	private j_2															blockTexture, pillarTexture;						//Textures for blocks and pillar
	private j_2															lowerPipeTexture, upperPipeTexture, capTexture;	//Textures for pipes cap and body used to cover ends and body of pipes
	private j_2															titleTexture, barTexture, backTexture;
	private TweenManager tweenManager;																	//tween manager driving the fade transition
	private j_2															frontTexture;
	private j_2															coinTexture, hudTexture, pointerTexture;
	private j_2															shieldTexture;
	private int															groundY;											//height of ground
	private List<ToggleButton>							backLayers, frontLayers;							//list of items in menu screen
	private ToggleButton								foreground;											//ground item in game
	public k_2												  camera;													//Camera to render and display objects on screen
	private float														cameraOriginX, cameraOriginY;						//origin positions of on screen camera viewport
	public h_2 sprite;													//Used as sprite batch to be drawn to screen
	public int															screenWidth;										//screen width for rendering
	
	public com.badlogic.gdx.graphics.g2d.b_2 playerAnimation;										//Player animation to be rendered in-game
	
	public GameView													scene;

	/**
	 * The world must already hold its player and track, because loadGameObjects reads them here.
	 * Construction ends with a 1.5 s white fade.
	 */
	public GameRenderer(GameWorld game, int screenWidth, int groundY) {
		this.game = game;
		this.screenWidth = screenWidth;
		this.groundY = groundY;

		// Initialization
		backLayers = ((GameApp) g_2.d.a()).getBackLayers();
		frontLayers = ((GameApp) g_2.d.a()).getFrontLayers();
		foreground = ((GameApp) g_2.d.a()).soundButton;
		camera = new k_2();
		camera.a(true, 136, screenWidth);
		com.badlogic.gdx.math.k_2 r = camera.a;
		// The camera origin is saved once. render puts the camera back to it each frame before
		// handing it to scene.draw.
		cameraOriginX = r.f;
		cameraOriginY = r.g;
		sprite = new h_2();
		sprite.a(camera.f);
		scene = new GameView();
		shapeRenderer = new o();
		shapeRenderer.a(camera.f); 
		
		loadGameObjects();
		loadTextures();
		
		arrivalSequence = new ArrivalSequence(this, game);
		overlayColor = new d.a.a.e.b_2();
		startFadeIn(255, 255, 255, 1.5f);		
	}

	private void drawPlayer(float runningTime) {
		
		// Draw the player rotated around its centre; a still frame when it is down or the game is paused
		if (player.isDown() || game.isPaused()) {
			sprite.a( Assets.birdDownFrame, player.getX(), player.getY(),
			 		  player.getWidth() / 2.0f, player.getHeight() / 2.0f,
					  player.getWidth(), player.getHeight(),
					  1, 1,
					  player.getRotation() );
		} else {
			sprite.a( (j_2) playerAnimation.a(runningTime), player.getX(), player.getY(),
					player.getWidth() / 2.0f, player.getHeight() / 2.0f,
					player.getWidth(), player.getHeight(),
					1, 1,
					player.getRotation() );
		}
	}
	
	private void drawPlayerLabel(float runningTime) {
		
		// Animated player drawn at a fixed x position in the menu
	
			sprite.a( (j_2) playerAnimation.a(runningTime), 59, player.getY() +30,
					player.getWidth() / 2.0f, player.getHeight() / 2.0f,
					player.getWidth(), player.getHeight(),
					1, 1,
					player.getRotation() ); 
	}	

	private void drawPipes() {
		sprite.a(blockTexture, leftBlock.getX(), leftBlock.getY(), leftBlock.getWidth(), leftBlock.getHeight());
		sprite.a(blockTexture, rightBlock.getX(), rightBlock.getY(), rightBlock.getWidth(), leftBlock.getHeight());
	}
	
	private void drawTitle(float runningTime )
	{
		sprite.a(titleTexture,24,groundY -50);
		sprite.a(Assets.medalIcon,38,groundY-20);

	}
	
	private void drawBackgroundLayers()
	{
		// menu banner and the menu items drawn behind the player
		
		sprite.a(barTexture, 24, groundY -50, 90, 23);

		
		for(ToggleButton i:backLayers)
		{
			i.draw(sprite);
		}
		
	}
	private void drawObstacles()
	{
		// the lower pipe starts 45 units below the upper one and reaches down to the ground
		sprite.a(capTexture,firstObstacle.getX(),firstObstacle.getY(),firstObstacle.getWidth(),firstObstacle.getHeight());
		// The body below the 45-unit gap reaches groundY+66, the top of the ground box in
		// GameWorld. With groundY 200 and cap height 80 the body is 200+66-125 = 141 high.
		sprite.a(Assets.pipeBodyFlipped,firstObstacle.getX(),firstObstacle.getY()+firstObstacle.getHeight()+45,
				firstObstacle.getWidth(),groundY+66-(firstObstacle.getHeight()+45));
		sprite.a(capTexture,secondObstacle.getX(),secondObstacle.getY(),secondObstacle.getWidth(),secondObstacle.getHeight());
		sprite.a(Assets.pipeBodyFlipped,secondObstacle.getX(),secondObstacle.getY()+secondObstacle.getHeight()+45,
				secondObstacle.getWidth(),groundY+66-(secondObstacle.getHeight()+45));
		sprite.a(capTexture,thirdObstacle.getX(),thirdObstacle.getY(),thirdObstacle.getWidth(),thirdObstacle.getHeight());
		sprite.a(Assets.pipeBodyFlipped,thirdObstacle.getX(),thirdObstacle.getY()+thirdObstacle.getHeight()+45,
				thirdObstacle.getWidth(),groundY+66-(thirdObstacle.getHeight()+45));

	}
	
	private void drawScoreText() {
		
		// draw score in primary screen
		
		int length = ("" + game.getScore()).length();
		// The score is drawn in two fonts one unit apart vertically. It shifts 3 units left per
		// digit so it stays roughly centred near x 68.
		Assets.scoreFont.a(sprite, "" + game.getScore(), 68-length*3, groundY-81);
		Assets.textFont.a(sprite, "" + game.getScore(), 68-length*3, groundY-82);
	}
	
	private void drawPipeCaps()
	{
		// Each pipe gets two 24-wide end pieces, 1 unit left of the body. One sits 12 units above
		// the gap and one at the gap's far edge.
		sprite.a(lowerPipeTexture,firstObstacle.getX()-1,firstObstacle.getY()+firstObstacle.getHeight()-12,24,(lowerPipeTexture.a()));
		sprite.a(upperPipeTexture,firstObstacle.getX()-1,firstObstacle.getY()+firstObstacle.getHeight()+45 ,24,(lowerPipeTexture.a()));
		sprite.a(lowerPipeTexture,secondObstacle.getX()-1,secondObstacle.getY()+secondObstacle.getHeight()-12,24,(lowerPipeTexture.a()));
		sprite.a(upperPipeTexture,secondObstacle.getX()-1,secondObstacle.getY()+secondObstacle.getHeight()+45 ,24,(lowerPipeTexture.a()));
		sprite.a(lowerPipeTexture,thirdObstacle.getX()-1,thirdObstacle.getY()+thirdObstacle.getHeight()-12,24,(lowerPipeTexture.a()));
		sprite.a(upperPipeTexture,thirdObstacle.getX()-1,thirdObstacle.getY()+thirdObstacle.getHeight()+45 ,24,(lowerPipeTexture.a()));
	}

	private void loadTextures() {
		
		// loading main UI texture
		
		blockTexture = Assets.gameOverPanel;
		
		//loading player animation
		playerAnimation = Assets.birdAnimation;
		
		pillarTexture = Assets.birdDownFrame;
		lowerPipeTexture = Assets.pipeCapRegion;
		upperPipeTexture=Assets.pipeCapFlipped;
		capTexture=Assets.pipeBody;
		titleTexture=Assets.titleLabel;
		barTexture=Assets.readyBanner;
		backTexture=Assets.scoreBanner;
		frontTexture=Assets.pipeTip;
		coinTexture=Assets.gameOverText;
		hudTexture=Assets.buttonHighlight;
		pointerTexture=Assets.overlay;
		shieldTexture=Assets.dimOverlay;
	
	}

	private void loadGameObjects() {
		player = game.getPlayer();
		track = game.getObstacles();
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
			g_2.g.glEnable(3042);						// GL_BLEND
			g_2.g.glBlendFunc(770, 771);				// GL_SRC_ALPHA, GL_ONE_MINUS_SRC_ALPHA
			
				// fill the screen
				shapeRenderer.a(o.a_2.Filled);
				shapeRenderer.b( overlayColor.J, overlayColor.K, overlayColor.L,
					fade.getAlpha() );

				// The fill covers 136 by 300, the same 136 width the camera was set up with.
				shapeRenderer.a(0f, 0f, 136f, 300f );
				
				shapeRenderer.h();
			g_2.g.glDisable(3042);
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
	private d.a.a.e.b_2 										overlayColor;
	private o 									shapeRenderer;
	
	protected void drawFrontLayers()
	{
		for(ToggleButton i:frontLayers)
		i.draw(sprite);		
	}
	
	public void render(float deltaTime,float runningTime) {

		g_2.g.glClearColor(0, 0, 0, 1);
		g_2.g.glClear( 16640 );						// depth and colour buffer bits
		if (scene.visible) {
			com.badlogic.gdx.math.k_2 r = camera.a;
			r.f = cameraOriginX;
			r.g = cameraOriginY; 
			scene.draw( deltaTime, camera );
			sprite.a(camera.f);
			camera.a();
		} 		
	
		sprite.a();
		sprite.c();
		// The gamesPlayed != 0 test keeps the first session on the day background. Night appears
		// on games 4, 8, 12 and so on.
		if(game.gamesPlayed!=0 && game.gamesPlayed % 4 == 0)		// night background every fourth game
		sprite.a(Assets.backgroundNight, 0f, 0f, 136f, groundY +66+leftBlock.getHeight());
		else
		sprite.a(Assets.backgroundDay, 0f, 0f, 136f, groundY +66+leftBlock.getHeight());
		drawObstacles();
		sprite.d();
		drawPipeCaps();
		if(game.isRunning()){
			foreground.draw(sprite);
			drawPlayer(runningTime);
			drawScoreText();
		}
		else if(game.isReady())
		{
			foreground.draw(sprite); 
			drawScoreText();
			drawPlayer(runningTime);
			drawTitle(runningTime);
		}
		else if(game.isMenu()){
			// active is cleared here, so the menu swoosh plays once rather than every frame.
			if(game.active)
			{
				Assets.swooshSound.play();
				game.active=false;
			}
			drawPlayerLabel(runningTime);
			drawBackgroundLayers();
		}
		else if( game.isGameOver() || game.isHighscore() ) {
			drawPlayer(runningTime);
			// The arrival sequence starts only after the 300 ms delay, armed by the first call
			// following resetDeadline.
			if( !isWithinDeadline( 300l ) ) {
					arrivalSequence.draw( sprite, runningTime );
			}
		}
		drawPipes();
		sprite.e();
		// The pause overlay is filled after the main batch. The foreground is then redrawn in a
		// new batch so it stays above the dark overlay.
		if(game.isRunning() || game.isReady()){
			if(game.isPaused())
			{
				g_2.g.glEnable(3042);					// GL_BLEND
				g_2.g.glBlendFunc(770, 771);			// GL_SRC_ALPHA, GL_ONE_MINUS_SRC_ALPHA

				shapeRenderer.a(o.a_2.Filled);

				shapeRenderer.a( new d.a.a.e.b_2( 0f, 0f, 0f, 0.7f ) );
				shapeRenderer.a(0f, 0f, 136f, 300f );				
				shapeRenderer.h();

				g_2.g.glDisable(3042);			
			}
			
			sprite.a();			
			foreground.draw(sprite);
			sprite.e();
		}	
		// Drawn last so the fade covers every other layer.
		drawFade(deltaTime);					
	}

	// Fades an overlay of the given colour (0-255 channels) out over the given seconds
	public void startFadeIn(int r, int g, int b, float duration) {
		// Channels are given as 0-255 and scaled to 0-1; for example 255 becomes 1.0.
		overlayColor.b( r / 255f, g / 255f, b / 255f, 1 );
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
