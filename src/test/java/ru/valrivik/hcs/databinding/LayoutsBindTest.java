/*
 * Inflates every layout known to the generated data-binding mapper and checks, by reflection, that
 * each yields the right binding class with all its view fields filled. The layout ids are read
 * from the mapper's private static INTERNAL_LAYOUT_ID_LOOKUP, whose size is pinned. implName turns
 * a layout's resource name into the expected binding class name.
 */
package ru.valrivik.hcs.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import ru.valrivik.hcs.DataBinderMapperImpl;
import ru.valrivik.hcs.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class LayoutsBindTest {

    /**
     * Each layout of the mapper inflates to the *BindingImpl of its name (so its root tag is right),
     * and every view the binding holds was found (so no id or binding tag is missing and each view
     * has the class the Impl casts it to). Bindings are only created, not executed.
     */
    @Test
    public void everyMappedLayoutInflatesToItsBinding() throws Exception {
        Field lookup = DataBinderMapperImpl.class.getDeclaredField("INTERNAL_LAYOUT_ID_LOOKUP");
        lookup.setAccessible(true);
        SparseIntArray layouts = (SparseIntArray) lookup.get(null);
        // The count is pinned, so adding or removing a bound layout fails here until the number is
        // updated.
        assertEquals(77, layouts.size());

        // A themed context lets the attributes the layouts take from the app theme resolve during
        // inflation.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme_Default);
        LayoutInflater inflater = LayoutInflater.from(context);
        for (int i = 0; i < layouts.size(); i++) {
            String name = context.getResources().getResourceEntryName(layouts.keyAt(i));
            // A parent is passed so layout params can be built, but the view is not attached to
            // it.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layouts.keyAt(i), new FrameLayout(context), false);

            assertNotNull(name, binding);
            assertEquals(name, implName(name), binding.getClass().getSimpleName());
            // Walks from the Impl class up to ViewDataBinding, so fields declared in the generated
            // base binding are checked as well.
            for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    // Only final instance fields hold the generated view references; static and
                    // mutable fields are skipped.
                    if (Modifier.isStatic(field.getModifiers()) || !Modifier.isFinal(field.getModifiers()))
                        continue;
                    // Views, included bindings and ViewStub proxies are checked, while other final
                    // fields are ignored.
                    if (!View.class.isAssignableFrom(field.getType()) && !ViewDataBinding.class.isAssignableFrom(field.getType())
                            && field.getType() != ViewStubProxy.class)
                        continue;
                    field.setAccessible(true);
                    assertNotNull(name + "." + field.getName(), field.get(binding));
                }
            }
        }
    }

    /**
     * For example, activity_main becomes ActivityMainBindingImpl: each underscore-separated part
     * is capitalised and the suffix is appended.
     */
    private static String implName(String layout) {
        StringBuilder result = new StringBuilder();
        for (String part : layout.split("_"))
            result.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        return result.append("BindingImpl").toString();
    }
}
