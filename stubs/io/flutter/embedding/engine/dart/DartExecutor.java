// Stand-in for Flutter's DartExecutor: the engine's messenger. No Dart code runs; the entrypoint asked for is kept.
package io.flutter.embedding.engine.dart;

import io.flutter.plugin.common.BinaryMessenger;

public class DartExecutor extends BinaryMessenger {
    private DartEntrypoint entrypoint;

    public void executeDartEntrypoint(DartEntrypoint entrypoint) {
        this.entrypoint = entrypoint;
    }

    public DartEntrypoint getEntrypoint() {
        return entrypoint;
    }

    public static class DartEntrypoint {
        public final String dartEntrypointFunctionName;

        public DartEntrypoint(String dartEntrypointFunctionName) {
            this.dartEntrypointFunctionName = dartEntrypointFunctionName;
        }

        public static DartEntrypoint createDefault() {
            return new DartEntrypoint("main");
        }
    }
}
