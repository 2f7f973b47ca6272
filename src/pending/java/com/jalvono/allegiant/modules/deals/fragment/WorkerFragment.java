/*
 * Runs one subclass-defined task on a background thread inside a retained fragment that has no UI,
 * and reports the result to the host activity. Calling start adds the fragment. On each resume,
 * synchronizeThis either starts the work or replays a result that has already been stored. The
 * worker thread records success or the thrown exception under the shared lock, so the resume path
 * and the completion path always see the same state. Callbacks go out only while the fragment is
 * resumed, so a result that arrives during a pause is delivered on the next resume.
 */
package com.jalvono.allegiant.modules.deals.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public abstract class WorkerFragment extends Fragment {

    /**
     * The host activity must implement this; onAttach casts the activity to it.
     */
    public interface WorkerFragmentListener {
        void onWorkSuccessful ();
        void onWorkFailed (Exception e);
    }

    private WorkerFragmentListener listener;

    /**
     * working is true from thread launch until completion. workComplete stays true after
     * completion, so later resumes replay the stored outcome instead of running the task again.
     */
    private Boolean working;
    private Boolean workComplete;
    private Exception exception; // if work complete, this holds any failure exception
    private final Object lock = new Object();

    private boolean isResumed;
    /**
     * Set after the first delivered callback and never cleared here, so one instance notifies its
     * listener at most once.
     */
    private boolean notified;

    public abstract void execute () throws Exception;

    public void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance and its fields across activity recreation, so a running task is not
        // restarted and its result is not lost.
        setRetainInstance(true);
        // With a retained instance, onCreate is not called again when the activity is recreated,
        // so these flags are not reset in the middle of the work.
        working = false;
        workComplete = false;
    }

    public void onAttach (Activity activity) {
        super.onAttach(activity);

        try {
            // Set again on every attach, so callbacks reach the current activity rather than one
            // that has been destroyed.
            listener = (WorkerFragmentListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException("activity must implement interface: '" + WorkerFragmentListener.class.getSimpleName() + "'");
        }
    }

    public void onPause () {
        super.onPause();
        // Cleared so that a result finishing while paused is held until the next onResume instead
        // of being delivered.
        isResumed = false;
    }

    private void synchronizeThis () {
        synchronized (lock) {
            // There are three cases: finished work replays its stored outcome, idle work starts a
            // thread, and work in progress needs nothing because its thread notifies when it
            // completes.
            if (workComplete) {
                if (exception != null) {
                    notifyFailure(exception);
                } else {
                    notifySuccess();
                }
            } else if (!working) {
                Runnable runnable = createWorkerRunnable();
                startWorkerThread(runnable);
            }
        }
    }

    public void onResume () {
        super.onResume();
        isResumed = true;
        // isResumed must be set before synchronizing, or shouldNotify would block the replay.
        synchronizeThis();
    }

    public void onDetach () {
        super.onDetach();
        listener = null;
    }

    public void onDestroy () {
        super.onDestroy();
        workComplete = false;
    }

    public void start (FragmentManager fragmentManager, String tag) {
        // commit is asynchronous; the work starts later, when the fragment reaches onResume.
        fragmentManager.beginTransaction().add(this, tag).commit();
    }

    public void stop () {
        // Null once the fragment is no longer added, so stop does nothing in that case.
        FragmentManager fm = getFragmentManager();

        if (fm != null) {
            fm.beginTransaction().remove(this).commit();
        }
    }

    protected Executor getExecutor () {
        return new Executor() {
            @Override
            public void execute (Runnable command) {
                // By default each command gets a new thread; subclasses can override getExecutor
                // to supply a different Executor.
                new Thread(command).start();
            }
        };
    }

    private Runnable createWorkerRunnable () {
        return new Runnable() {
            @Override
            public void run() {
                try {
                    // Any Exception from execute takes the failure path. Errors are not caught
                    // here.
                    execute();
                    executionCompletedSuccessfully();
                } catch (Exception e) {
                    executionFailedWithException(e);
                }
            }
        };
    }

    private void startWorkerThread (Runnable runnable) {
        // Called while the lock is held, so working is already true before the thread runs and a
        // second resume cannot launch another thread.
        working = true;
        getExecutor().execute(runnable);
    }

    private void executionCompletedSuccessfully () {
        // The same lock as synchronizeThis, so a concurrent resume sees either work still in
        // progress or the complete result. These callbacks run on the worker thread.
        synchronized (lock) {
            workComplete = true;
            working = false;
            notifySuccess();
        }
    }

    private void executionFailedWithException (Exception e) {
        synchronized (lock) {
            exception = e;
            workComplete = true;
            working = false;
            notifyFailure(e);
        }
    }

    protected void notifySuccess () {
        if (shouldNotify()) {
            listener.onWorkSuccessful();
            notified = true;
        }
    }

    protected void notifyFailure (Exception e) {
        if (shouldNotify()) {
            listener.onWorkFailed(e);
            notified = true;
        }
    }

    // notify the listener only once, and only while the fragment is resumed
    private boolean shouldNotify () {
        return isResumed && !notified;
    }

}
