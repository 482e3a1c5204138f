/*
 * Process-wide holder for a PublishSubject that broadcasts the chosen from/to millisecond range.
 * get() creates the single instance and the subject together on first use.
 */
package px.peasx.global.utils;

import io.reactivex.rxjava3.subjects.PublishSubject;

public class RxApp {

    private static RxApp rxApp;
    /**
     * Public and static, but null until get() is first called, so reach it through
     * get().getAppDuration(). Subscribers receive only the ranges emitted after they subscribe.
     */
    public static PublishSubject<long[]> duration;
    private RxApp(){}
    public static RxApp get() {
        if (rxApp == null) {
            rxApp = new RxApp();
            duration = PublishSubject.create();
        }
        return rxApp;
    }
    public PublishSubject<long[]> getAppDuration() {
        return duration;
    }
}
