package com.velrezo.app;

import com.getcapacitor.BridgeActivity;

/**
 * MainActivity
 *
 * A minimal Capacitor BridgeActivity subclass.
 */
public class MainActivity extends BridgeActivity {
    // Intentionally empty — BridgeActivity handles the Capacitor webview
    // and plugin lifecycle. Add Android-specific overrides here if needed.
}
