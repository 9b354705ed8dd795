/*
 * Adapts ModelManager.initialize to a Callable so it can be submitted to a task executor, as
 * MlStatsLogger does.
 */
package app.ml.common;

import java.util.concurrent.Callable;

public final class InitCallable implements Callable {
    public final ModelManager modelManager;

    public InitCallable(ModelManager modelManager) {
        this.modelManager = modelManager;
    }

    public static Callable create(ModelManager modelManager) {
        return new InitCallable(modelManager);
    }

    @Override
    public final Object call() {
        // Returns whatever initialize returns, as the task result.
        return this.modelManager.initialize();
    }
}
