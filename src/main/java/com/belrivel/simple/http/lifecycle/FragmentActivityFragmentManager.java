/*
 * The AndroidX version of the lifecycle fragment. It is added without a view to a FragmentActivity
 * and forwards onStart, onStop and onDestroy to its LifecycleCallback, each after the super call.
 * With the no-argument constructor both fields stay null, so nothing is forwarded.
 */
package com.belrivel.simple.http.lifecycle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class FragmentActivityFragmentManager extends Fragment {

        private LifecycleCallback lifecycleCallback;

        private FragmentActivity fragmentActivity;

        public FragmentActivityFragmentManager() {
        }

        public FragmentActivityFragmentManager(FragmentActivity fragmentActivity, LifecycleCallback lifecycleCallback) {
            this.lifecycleCallback = lifecycleCallback;
            this.fragmentActivity = fragmentActivity;
        }

        @Override
        public void onStart() {
            super.onStart();
            if (lifecycleCallback != null) {
                lifecycleCallback.httpStartAction();
            }
        }

        @Override
        public void onStop() {
            super.onStop();
            if (lifecycleCallback != null) {
                lifecycleCallback.httpStopAction();
            }
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            if (lifecycleCallback != null) {
                lifecycleCallback.httpRecycleAction();
            }
            // Clears the activity reference on destroy, so the fragment no longer points at its
            // host.
            if (fragmentActivity != null) {
                fragmentActivity = null;
            }
        }

}
