/*
 * Watches screen-on, screen-off, unlock and close-system-dialogs broadcasts and passes them to one
 * ScreenListener. setListener stores the listener, registers the receiver on the context and
 * reports the current screen state at once. unregisterReceiver removes that registration. A
 * close-system-dialogs broadcast reaches onHome only when its "reason" extra is one of four known
 * values.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.PowerManager;

public class ScreenStateMonitor {
    public Context context;

    public ScreenReceiver receiver;
    public ScreenListener listener;

    public ScreenStateMonitor(Context context) {
        this.context = context;
        this.receiver = new ScreenReceiver();
    }

    /**
     * The reasons "homekey", "recentapps", "lock" and "assist" each lead to onHome. A missing or
     * different reason leaves keyCode at -1, and nothing is called.
     */
    public final void handleReason(Intent intent) {
        int keyCode = -1;
        String reason = intent.getStringExtra("reason");
        if (reason == null) {
            return;
        }

        switch (reason) {
            case "homekey":
                keyCode = 0;
                break;
            case "recentapps":
                keyCode = 1;
                break;
            case "lock":
                keyCode = 2;
                break;
            case "assist":
                keyCode = 3;
                break;
        }

        if (keyCode == 0 || keyCode == 1 || keyCode == 2 || keyCode == 3) {
            listener.onHome();
        }
    }

    /**
     * The listener is stored before the receiver is registered, because broadcasts can arrive as
     * soon as registration happens and the receiver calls the listener without a null check.
     */
    public void setListener(ScreenListener listener) {
        this.listener = listener;
        registerReceiver();
        // Reports the current state at once, so the listener does not have to wait for the next
        // broadcast.
        notifyScreenState();
    }

    public final void notifyScreenState() {
        if (((PowerManager) context.getSystemService(Context.POWER_SERVICE)).isScreenOn()) {
            if (listener != null) {

                listener.onScreenOn();

            }
        } else {

            if (listener != null) {

                listener.onScreenOff();

            }
        }
    }

    public void unregisterReceiver() {
        // Must follow setListener. Context.unregisterReceiver throws IllegalArgumentException for
        // a receiver that is not registered.
        this.context.unregisterReceiver(receiver);
    }

    public final void registerReceiver() {
        // screen on/off, unlock and system dialog events
        final IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        filter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        // Registers on the stored context, which is also the context unregisterReceiver uses.
        this.context.registerReceiver(receiver, filter);
    }

    public interface ScreenListener {
        /**
         * 屏幕开启
         */
        void onScreenOn();

        /**
         * 屏幕关闭
         */
        void onScreenOff();

        /**
         * 屏幕解锁
         */
        void onUserPresent();

        /**
         * 点击Home键
         */
        void onHome();

    }

    private class ScreenReceiver extends BroadcastReceiver {
        /**
         * Overwritten with the action of every broadcast this receiver gets.
         */
        public String lastAction = null;

        @Override
        public void onReceive(Context context, Intent intent) {
            lastAction = intent.getAction();

            int keyCode = -1;
            // Maps the action to a code from 0 to 3, and a second switch dispatches on that code.
            // Unknown actions keep -1 and are ignored.
            switch (lastAction) {
                case Intent.ACTION_SCREEN_ON:
                    keyCode = 0;
                    break;
                case Intent.ACTION_SCREEN_OFF:
                    keyCode = 1;
                    break;
                case Intent.ACTION_USER_PRESENT:
                    keyCode = 2;
                    break;
                case Intent.ACTION_CLOSE_SYSTEM_DIALOGS:
                    keyCode = 3;
                    break;
            }

            switch (keyCode) {
                case 0:
                    listener.onScreenOn();
                    break;
                case 1:
                    listener.onScreenOff();
                    break;
                case 2:
                    listener.onUserPresent();
                    break;
                case 3:
                    // Close-system-dialogs is sent to handleReason, which checks the "reason"
                    // extra instead of calling the listener directly.
                    handleReason(intent);
                    break;
            }
        }
    }
}
