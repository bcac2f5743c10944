// Stand-in for Toothpick's smoothie-androidx: the module an activity scope installs, binding
// the activity and the Android objects that hang off it.
package toothpick.smoothie.module;

import android.app.Activity;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import toothpick.config.Module;

public class SmoothieAndroidXActivityModule extends Module {

    public SmoothieAndroidXActivityModule(FragmentActivity activity) {
        // The activity under the types its injected users ask for.
        bind(Activity.class).toInstance(activity);
        bind(FragmentActivity.class).toInstance(activity);
        if (activity instanceof AppCompatActivity) {
            bind(AppCompatActivity.class).toInstance((AppCompatActivity) activity);
        }
        // Read when asked, so they follow the activity's current state.
        bind(FragmentManager.class).toProviderInstance(activity::getSupportFragmentManager);
        bind(LayoutInflater.class).toProviderInstance(activity::getLayoutInflater);
    }
}
