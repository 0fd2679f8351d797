// Stand-in for Google Play services Tasks (not served here): a task is complete when made, so listeners run at once.
package com.google.android.gms.tasks;

public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
