/* Stand-in for the maker's engine layer (com.cyvefen.ge), written from its callers in this game. */
package com.cyvefen.ge.pw.sound;

import java.util.EnumMap;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.cyvefen.game.data.AssetConstants;

/**
 * Plays the game's sounds and looping music, each file opened on its first use. While music is
 * off, the tracks asked for are remembered and start when it is switched on again.
 */
public class SoundHandler {

	public enum soundType {
		click1, click2, dig, failed, gun, item, jewel, killBySword, oilHitFloor, pain, pullSword, smallEnemeyKilled, smokeGrenade, win
	}

	public enum musicType {
		MUSIC_MENU, MUSIC_GAME, BUBLLE, WATERNOISE
	}

	private final EnumMap<soundType, Sound> sounds = new EnumMap<soundType, Sound>(soundType.class);
	private final EnumMap<musicType, Music> musics = new EnumMap<musicType, Music>(musicType.class);
	// tracks playing or to play when music is on, with their volume
	private final EnumMap<musicType, Float> wanted = new EnumMap<musicType, Float>(musicType.class);

	private boolean musicActive = true, soundActive = true;

	public void playSound(soundType type) {
		playSound(type, 1f);
	}

	public void playSound(soundType type, float volume) {
		if (!soundActive)
			return;
		Sound sound = sounds.get(type);
		if (sound == null) {
			sound = Gdx.audio.newSound(Gdx.files.internal(path(type)));
			sounds.put(type, sound);
		}
		sound.play(volume);
	}

	public void playMusic(musicType type, float volume) {
		wanted.put(type, volume);
		if (musicActive)
			start(type, volume);
	}

	public void playGameMusic(musicType type) {
		playMusic(type, 1f);
	}

	public void stopMusic(musicType type) {
		wanted.remove(type);
		Music music = musics.get(type);
		if (music != null)
			music.stop();
	}

	public void set_music_active(boolean active) {
		musicActive = active;
		for (musicType type : musicType.values()) {
			if (!active && musics.get(type) != null)
				musics.get(type).stop();
			else if (active && wanted.containsKey(type))
				start(type, wanted.get(type));
		}
	}

	public void set_sound_active(boolean active) {
		soundActive = active;
	}

	private void start(musicType type, float volume) {
		Music music = musics.get(type);
		if (music == null) {
			music = Gdx.audio.newMusic(Gdx.files.internal(path(type)));
			musics.put(type, music);
		}
		music.setLooping(true);
		music.setVolume(volume);
		music.play();
	}

	private static String path(soundType type) {
		switch (type) {
		case click1:
			return AssetConstants.soundClick1;
		case click2:
			return AssetConstants.soundClick2;
		case dig:
			return AssetConstants.soundDig;
		case failed:
			return AssetConstants.soundLevelFailed;
		case gun:
			return AssetConstants.soundGun;
		case item:
			return AssetConstants.soundItem;
		case jewel:
			return AssetConstants.soundJewel;
		case killBySword:
			return AssetConstants.soundKillBySword;
		case oilHitFloor:
			return AssetConstants.soundOilJarHitsFloor;
		case pain:
			return AssetConstants.soundPain;
		case pullSword:
			return AssetConstants.soundPullSword;
		case smallEnemeyKilled:
			return AssetConstants.soundSmallEnemeyKilled;
		case smokeGrenade:
			return AssetConstants.soundSmokeGrenade;
		default:
			return AssetConstants.soundWin;
		}
	}

	private static String path(musicType type) {
		switch (type) {
		case MUSIC_MENU:
			return AssetConstants.soundMenu;
		case MUSIC_GAME:
			return AssetConstants.soundGame;
		case BUBLLE:
			return AssetConstants.soundBubble;
		default:
			return AssetConstants.soundWaterNoise;
		}
	}

}
