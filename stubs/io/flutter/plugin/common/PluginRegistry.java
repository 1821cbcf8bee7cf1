// Stand-in for Flutter's v1 PluginRegistry: only the Registrar that old-style registerWith methods take.
package io.flutter.plugin.common;

import android.content.Context;

public interface PluginRegistry {
    interface Registrar {
        BinaryMessenger messenger();

        Context context();
    }
}
