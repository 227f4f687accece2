/*
 * Records a voice sign from the profile editor against a fake microphone and a fake media player,
 * then publishes it and checks the server's record. record installs both fakes, opens the editor
 * from the mine tab, starts recording, advances the main looper seven seconds and stops, which
 * leaves the screen on its publish step. The test then publishes and follows the success screen.
 */
package com.live.jk.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.live.jk.Session;
import com.live.jk.home.views.activity.VoiceSignPublishActivity;
import com.live.jk.home.views.activity.VoiceSignPublishSuccessActivity;
import com.live.jk.main.views.activity.MainActivity;
import com.live.jk.mine.views.activity.EditActivity;
import com.live.jk.mine.views.fragment.MineFragment;
import com.live.ngjk.R;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowMediaPlayer;

/** A voice sign recorded from the profile, played back and published. */
@RunWith(RobolectricTestRunner.class)
public class VoiceSignTest {

    @After
    public void quiet() {
        // The audio source is set statically inside record, so it is cleared after each test to
        // keep later tests off this fake microphone.
        ShadowAudioRecord.clearSource();
    }

    @Test
    public void aVoiceSignIsRecordedAndPublished() throws Exception {
        Session.server();
        String me = Session.login("13912347601");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Session.settle();
        VoiceSignPublishActivity voice = record(main);
        // The recording is kept as a local file URL, and the layout with the publish button is
        // showing.
        assertTrue(voice.mResult, voice.mResult.startsWith("file:"));
        assertEquals(View.VISIBLE, voice.start_find_voice_finsh_layout.getVisibility());

        voice.findViewById(R.id.find_voice_finsh_publish).performClick();
        Session.settle();
        backend.Store.User user = backend.LiveServer.store().user(me);
        assertEquals(voice.mResult, user.voiceUrl);
        // The server stores a duration of 8, which matches the 8000 ms the fake player reports for
        // any file rather than the 7 s recorded.
        assertEquals(8, user.voiceDuration);
        Session.follow(VoiceSignPublishSuccessActivity.class);
    }

    /** Records 7 s of voice from the mine tab's profile editor; the screen then offers to publish it. */
    public static VoiceSignPublishActivity record(MainActivity main) {
        // The microphone gives 20 ms of silence every 20 ms; a played file lasts 8 s.
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    // An interrupt during the wait makes the read report -1 instead of data.
                    return -1;
                }
                // Each read waits 20 ms and returns at most 640 bytes, never more than was asked
                // for, so recording runs at close to real speed.
                return Math.min(size, 640);
            }
        });
        // Every source the media player opens reports a length of 8000 ms.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(8000, 0));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        main.findViewById(R.id.rl_mine_main).performClick();
        Session.settle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                f.getView().findViewById(R.id.iv_edit_mine).performClick();
            }
        }
        EditActivity edit = Session.follow(EditActivity.class);
        assertEquals(View.VISIBLE, edit.rl_signaudio_txt.getVisibility());
        edit.findViewById(R.id.rl_signaudio_edit).performClick();
        VoiceSignPublishActivity voice = Session.follow(VoiceSignPublishActivity.class);

        voice.findViewById(R.id.voice_sign_luzhi).performClick();
        // Idling the main looper for 7 seconds lets the screen's timers run through seven seconds
        // of recording before the stop tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        voice.findViewById(R.id.voice_sign_ing).performClick();
        Session.settle();
        return voice;
    }
}
