package es.syteno.shootingcarrots.menu;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Button;

final class SoundListener extends InputListener {
    final MenuStage stage;

    SoundListener(MenuStage menuStage) {
        stage = menuStage;
    }

    @Override
    public final boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        Button soundButton = (Button) event.targetActor;
        MenuStage menuStage = (MenuStage) event.stage;
        // The button still holds its checked state from before this touch
        menuStage.game.sounds.muted = soundButton.isChecked;
        // The pre-touch checked value is the inverse of muted, so this toggles sound. The
        // saved value matches the one kept in memory.
        menuStage.game.scores.setMuted(soundButton.isChecked);
        return true;
    }
}
