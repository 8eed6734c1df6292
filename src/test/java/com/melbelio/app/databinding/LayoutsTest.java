/*
 * Walks every field of the generated R.layout class by reflection and inflates each layout but
 * item_goods into a throwaway FrameLayout parent. For each it checks the data-binding tag on the
 * root, the name of the binding class DataBindingUtil.bind returns, and that every public View or
 * binding field of that class is non-null; the final count must equal the number of layouts bound.
 */
package com.melbelio.app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.melbelio.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/** Every binding layout inflates into its own binding class, found through its root tag; each public view field is set. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    @Test
    public void everyLayoutBindsToItsOwnBindingClass() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The app theme is set first so theme attributes in the layouts resolve during inflation.
        context.setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        int bound = 0;
        for (Field layout : R.layout.class.getFields()) {
            if (layout.getName().equals("item_goods")) {
                continue; // the one plain layout, inflated without a binding
            }
            // A parent with attachToRoot false lets the root's layout attributes apply while it
            // stays detached.
            View root = inflater.inflate(layout.getInt(null), new FrameLayout(context), false);
            // DataBindingUtil.bind picks the binding class from this root tag, so a missing or
            // different tag fails here first.
            assertEquals("layout/" + layout.getName() + "_0", root.getTag());
            ViewDataBinding binding = DataBindingUtil.bind(root);
            StringBuilder name = new StringBuilder();
            // Turns the snake_case layout name into the class name: activity_main becomes
            // ActivityMainBinding.
            for (String part : layout.getName().split("_")) {
                name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            assertEquals(name + "Binding", binding.getClass().getSimpleName());
            for (Field field : binding.getClass().getFields()) {
                Class<?> type = field.getType();
                // Fields for included layouts hold binding objects, so they are checked as well as
                // plain views.
                if (View.class.isAssignableFrom(type) || ViewDataBinding.class.isAssignableFrom(type)) {
                    assertNotNull(layout.getName() + "." + field.getName(), field.get(binding));
                }
            }
            bound++;
        }
        // A fixed total, so adding or removing a layout fails the test until this number is
        // changed.
        assertEquals(79, bound);
    }
}
