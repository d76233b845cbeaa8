// Stand-in for the ad SDK's webview that signals are collected in.
package signals;

public class SignalWebView {
}
