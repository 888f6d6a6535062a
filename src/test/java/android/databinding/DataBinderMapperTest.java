/*
 * Checks every layout that DataBinderMapper maps by inflating it through DataBindingUtil and
 * asserting three things about the result. Its binding class must carry the expected name, its
 * view and nested-binding fields must all be filled, and the number of mapped layouts must be
 * fixed. It walks every public field of R.layout and asks the mapper for the id of the tag
 * "layout/<name>_0". For each layout the mapper knows, it inflates with a themed context and
 * inspects the binding by reflection.
 */
package android.databinding;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import com.norvizo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/**
 * Every layout DataBinderMapper knows inflates through DataBindingUtil into the binding class named
 * after the layout, with every view and included binding of that class found (a wrong binding_n tag,
 * id or include leaves a field null or fails in the constructor).
 */
@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperTest {

    /** Layouts whose binding class is not named after the layout. */
    private static final Map<String, String> RENAMED = new HashMap<>();

    static {
        // Only these three layouts map to a binding class that className would not derive. Any
        // other layout whose class name differs from the derived one fails the class-name
        // assertion.
        RENAMED.put("act_house_owner", "HouseOwnerBinding");
        RENAMED.put("act_key_detail", "HouseKeyBinding");
        RENAMED.put("act_used_house_detail", "UsedHouseDetailsBinding");
    }

    @Test
    public void everyMappedLayoutBindsAllItsViews() throws Exception {
        // The AppCompat theme is applied so that layouts using AppCompat attributes or widgets
        // inflate in Robolectric instead of failing on missing theme values.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_AppCompat_Light_NoActionBar);
        LayoutInflater inflater = LayoutInflater.from(context);
        DataBinderMapper mapper = new DataBinderMapper();
        int count = 0;
        for (Field layout : R.layout.class.getFields()) {
            String name = layout.getName();
            // A return of 0 means the mapper has no entry for that layout, so the layout is not
            // counted or inflated.
            int id = mapper.getLayoutId("layout/" + name + "_0");
            if (id == 0) {
                continue;
            }
            count++;
            // The id the mapper holds must be the same int as the layout's resource constant.
            assertEquals(name, layout.getInt(null), id);
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, null, false);
            assertNotNull(name, binding);
            String expected = RENAMED.containsKey(name) ? RENAMED.get(name) : className(name);
            assertEquals(name, "com.norvizo.databinding." + expected, binding.getClass().getName());
            // Every non-static field whose type is a View or a ViewDataBinding must be non-null
            // after inflation. A wrong id or include in the layout leaves one of them null and is
            // reported as layout.field.
            for (Field field : binding.getClass().getDeclaredFields()) {
                boolean view = View.class.isAssignableFrom(field.getType()) || ViewDataBinding.class.isAssignableFrom(field.getType());
                if (view && !Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    assertNotNull(name + "." + field.getName(), field.get(binding));
                }
            }
        }
        // Exactly 92 layouts must be mapped, so adding or dropping a data-bound layout means
        // changing this number.
        assertEquals(92, count);
    }

    /** cell_contract_details_1 -> CellContractDetails1Binding */
    private static String className(String layout) {
        // Each underscore-separated part has its first character upper-cased. For example,
        // "act_house_owner" becomes ActHouseOwner plus Binding. An empty part, as from a double
        // underscore, would make charAt(0) throw.
        StringBuilder name = new StringBuilder();
        for (String part : layout.split("_")) {
            name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return name.append("Binding").toString();
    }
}
