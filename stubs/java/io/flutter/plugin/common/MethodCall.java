// Stand-in for the Flutter engine's plugin API (io.flutter.plugin.common.MethodCall): a method name
// and its arguments, as sent from Dart.
package io.flutter.plugin.common;

public final class MethodCall {

    public final String method;
    public final Object arguments;

    public MethodCall(String method, Object arguments) {
        this.method = method;
        this.arguments = arguments;
    }

    @SuppressWarnings("unchecked")
    public <T> T arguments() {
        return (T) arguments;
    }
}
