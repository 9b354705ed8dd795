package com.google.android.gms.tasks;

/**
 * Stand-in for Play services' Task (Google's repository only, not Maven Central): a result or a
 * failure that is already known; listeners run at once on the calling thread.
 */
public class Task<T> {
    private final T result;
    private final Exception exception;

    private Task(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public static <T> Task<T> forResult(T result) { return new Task<>(result, null); }

    public static <T> Task<T> forException(Exception e) { return new Task<>(null, e); }

    public boolean isSuccessful() { return exception == null; }

    public T getResult() { return result; }

    public Exception getException() { return exception; }

    public Task<T> addOnSuccessListener(OnSuccessListener<? super T> listener) {
        if (exception == null) listener.onSuccess(result);
        return this;
    }

    public Task<T> addOnFailureListener(OnFailureListener listener) {
        if (exception != null) listener.onFailure(exception);
        return this;
    }
}
