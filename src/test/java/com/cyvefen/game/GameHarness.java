package com.cyvefen.game;

import java.lang.reflect.Proxy;
import java.nio.IntBuffer;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.backends.headless.mock.audio.MockAudio;
import com.badlogic.gdx.backends.headless.mock.audio.MockMusic;
import com.badlogic.gdx.backends.headless.mock.audio.MockSound;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.backends.headless.mock.input.MockInput;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.GL20;
import com.cyvefen.ge.core.GameEngine;
import com.cyvefen.ge.core.entity.elements.ElementBase;
import com.cyvefen.ge.core.stage.StageBase;

/**
 * Runs the real engine stand-in on libGDX's headless backend, as the launcher joins them, with an
 * 800x480 Gdx.graphics and a do-nothing Gdx.gl stood in. Frames are driven from the test thread.
 */
public final class GameHarness {

	public static GameEngine engine;
	/** The stage that the launcher's start made current. */
	public static StageBase firstStage;
	public static boolean exited;
	public static int keyDown = -1;
	public static InputProcessor processor;
	/** Sounds played and music playing, seen through a recording Gdx.audio. */
	public static int soundsPlayed;
	public static java.util.Map<String, Boolean> musicPlaying = new java.util.HashMap<String, Boolean>();
	/**
	 * Seconds per frame reported by getDeltaTime. run changes it for the frames it drives.
	 */
	static float delta = 1 / 60f;

	/**
	 * Later calls return the engine made by the first call.
	 */
	public static synchronized GameEngine start() {
		if (engine != null)
			return engine;
		HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
		// The backend's own loop drives only the empty listener. The engine renders only when a
		// test calls render.
		config.updatesPerSecond = 1;
		// apart from the preferences of a player's game
		config.preferencesDirectory = ".prefs-tests/";
		new HeadlessApplication(new ApplicationAdapter() {
		}, config) {
			@Override
			public void exit() {
				exited = true;
			}
		};
		// Set after the HeadlessApplication, whose constructor installs its own Gdx members.
		Gdx.graphics = new MockGraphics() {
			@Override
			public int getWidth() {
				return 800;
			}

			@Override
			public int getHeight() {
				return 480;
			}

			@Override
			public float getDeltaTime() {
				return delta;
			}
		};
		Gdx.audio = new MockAudio() {
			@Override
			public Sound newSound(FileHandle file) {
				return new MockSound() {
					@Override
					public long play(float volume) {
						return ++soundsPlayed;
					}
				};
			}

			@Override
			public Music newMusic(final FileHandle file) {
				return new MockMusic() {
					@Override
					public void play() {
						musicPlaying.put(file.path(), true);
					}

					@Override
					public void stop() {
						musicPlaying.put(file.path(), false);
					}
				};
			}
		};
		Gdx.input = new MockInput() {
			@Override
			public void setInputProcessor(InputProcessor p) {
				processor = p;
			}

			@Override
			public InputProcessor getInputProcessor() {
				return processor;
			}

			@Override
			public boolean isKeyPressed(int key) {
				return key == keyDown;
			}
		};
		// Every GL call is answered with false, 0, 0f, "" or null, except glCreate* calls, which
		// return 1 so created objects get a nonzero handle.
		Gdx.gl = Gdx.gl20 = (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class[] { GL20.class },
				(proxy, method, args) -> {
					String name = method.getName();
					// shaders are made, "compile" and "link", so SpriteBatch can be made
					if ((name.equals("glGetShaderiv") || name.equals("glGetProgramiv"))
							&& ((int) args[1] == GL20.GL_COMPILE_STATUS || (int) args[1] == GL20.GL_LINK_STATUS))
						((IntBuffer) args[2]).put(0, 1);
					Class<?> r = method.getReturnType();
					if (r == boolean.class)
						return false;
					if (r == int.class)
						return name.startsWith("glCreate") ? 1 : 0;
					if (r == float.class)
						return 0f;
					return r == String.class ? "" : null;
				});
		engine = new GameEngine();
		// create, then one render, so the launcher's first stage becomes current.
		engine.create();
		engine.render();
		firstStage = engine.getCurrentStage();
		return engine;
	}

	/** Requests the stage and runs one frame, which makes it current. */
	public static <T extends StageBase> T load(T stage) {
		start();
		engine.loadStageWithoutLoadingScreen(stage);
		frames(1);
		return stage;
	}

	public static void frames(int n) {
		for (int i = 0; i < n; i++)
			engine.render();
	}

	/** Runs frames of the given milliseconds each until ms have passed. */
	public static void run(long ms, long frameMs) {
		float old = delta;
		delta = frameMs / 1000f;
		// Runs ceil(ms / frameMs) frames: 100 ms at 16 ms a frame runs 7.
		for (long t = 0; t < ms; t += frameMs)
			engine.render();
		delta = old;
	}

	public static StageBase stage() {
		return engine.getCurrentStage();
	}

	/** A press at design coordinates (y up), as the mouse gives it (y down). */
	public static void down(float x, float y) {
		// Uses 480 minus y. Design y 400 is pixel row 80, which toDesignSpace turns back into 400
		// on the 480 high graphics. The casts drop fractions.
		processor.touchDown((int) x, (int) (480 - y), 0, 0);
	}

	public static void drag(float x, float y) {
		processor.touchDragged((int) x, (int) (480 - y), 0);
	}

	public static void up(float x, float y) {
		processor.touchUp((int) x, (int) (480 - y), 0, 0);
	}

	public static void tap(float x, float y) {
		down(x, y);
		up(x, y);
	}

	/** Taps the middle of an element. */
	public static void tap(ElementBase e) {
		// The middle of the element's box.
		tap(e.getX() + e.getWidth() / 2, e.getY() + e.getHeight() / 2);
	}

	private GameHarness() {
	}
}
