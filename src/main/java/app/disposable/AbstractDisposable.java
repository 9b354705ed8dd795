/*
 * Gives Disposable implementations a dispose that runs only once. An atomic flag lets just the
 * first call through, and the subclass's onDispose cleanup then runs on the Android main thread,
 * either directly or by posting to it.
 */
package app.disposable;

import android.os.Looper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class AbstractDisposable implements Disposable {
    public final AtomicBoolean disposed = new AtomicBoolean();

    public abstract void onDispose();

    @Override
    public final void dispose() {
        // compareAndSet ensures that repeated or concurrent calls run the cleanup at most once.
        // isDisposed turns true at once, even before a posted onDispose has run.
        if (disposed.compareAndSet(false, true)) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                onDispose();
            } else {
                AndroidSchedulers.mainThread().scheduleDirect(new Runnable() {
                    @Override
                    public void run() {
                        AbstractDisposable.this.onDispose();
                    }
                });
            }
        }
    }

    @Override
    public final boolean isDisposed() {
        return disposed.get();
    }
}
