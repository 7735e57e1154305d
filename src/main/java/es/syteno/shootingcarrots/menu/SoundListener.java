package es.syteno.shootingcarrots.menu;

import com.badlogic.gdx.scenes.scene2d.f;
import com.badlogic.gdx.scenes.scene2d.h;
import com.badlogic.gdx.scenes.scene2d.ui.Button;

final class SoundListener extends h {
    final MenuStage stage;

    SoundListener(MenuStage menuStage) {
        stage = menuStage;
    }

    @Override
    public final boolean a(f event, float x, float y, int pointer, int button) {
        Button soundButton = (Button) event.b;
        MenuStage menuStage = (MenuStage) event.a;
        // The button still holds its checked state from before this touch
        menuStage.game.transitions.busy = soundButton.t;
        // The pre-touch checked value is the inverse of busy, so this toggles sound. The
        // saved value matches the one kept in memory.
        menuStage.game.scores.setSoundEnabled(soundButton.t);
        return true;
    }
}
