package com.nordatec.shoot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordatec.shoot.ui.main.MainActivity;
import com.nordatec.shoot.views.MenuBar;
import com.nordatec.shoot.views.RemarkItemView;
import com.nordatec.shoot.views.TwoSideTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/** Every data-binding layout of the mapper inflates through DataBindingUtil into its binding, with each view field set. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    @Test
    public void everyBindingLayoutInflatesWithItsViews() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).get();
        activity.setTheme(R.style.AppTheme);
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        List<String> failures = new ArrayList<>();
        int count = 0;
        for (Field f : R.layout.class.getFields()) {
            if (mapper.getLayoutId("layout/" + f.getName() + "_0") == 0) continue;
            count++;
            try {
                ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), f.getInt(null), new FrameLayout(activity), false);
                if (binding == null) {
                    failures.add(f.getName() + ": no binding");
                    continue;
                }
                for (Field v : binding.getClass().getSuperclass().getDeclaredFields()) {
                    if (Modifier.isPublic(v.getModifiers()) && (View.class.isAssignableFrom(v.getType()) || ViewDataBinding.class.isAssignableFrom(v.getType()))
                            && v.get(binding) == null) {
                        failures.add(f.getName() + ": " + v.getName() + " is null");
                    }
                }
            } catch (Throwable t) {
                failures.add(f.getName() + ": " + t);
            }
        }
        assertTrue(String.join("\n", failures), failures.isEmpty() && count == 293);
        // The third-party sign-up screen's avatar slot shows the default avatar until one is chosen.
        assertNotNull(((ImageView) LayoutInflater.from(activity).inflate(R.layout.activity_register_fill_third, null)
                .findViewById(R.id.riv_register_fill_third_avatar)).getDrawable());
        // The application screen's first row holds the project's name (all three screens that use it put it there).
        assertEquals("项目名称", ((TwoSideTextView) LayoutInflater.from(activity).inflate(R.layout.activity_my_application_project, null)
                .findViewById(R.id.tstv_my_application_project_company_name)).getDescText().getText().toString());
    }

    /** A title bar made in code passes a tap on its title to the menu listener. */
    @Test
    public void menuBarMadeInCodeReportsTaps() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).get();
        activity.setTheme(R.style.AppTheme);
        MenuBar bar = new MenuBar(activity);
        List<String> taps = new ArrayList<>();
        bar.getMenuHelper().setOnMenuClickListener((MenuBar.OnMenuClickListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{MenuBar.OnMenuClickListener.class}, (proxy, method, args) -> {
                    taps.add(method.getName());
                    return null;
                }));
        bar.getMenuHelper().getTitleText().performClick();
        assertEquals("[onMenuClickTitle]", taps.toString());
    }

    /** A remark item given both an icon and a bottom line shows both. */
    @Test
    public void remarkItemShowsIconAndBottomLine() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).get();
        activity.setTheme(R.style.AppTheme);
        RemarkItemView item = new RemarkItemView(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.remarkIcon, "@mipmap/more_down").addAttribute(R.attr.showBottomLine, "true").build());
        assertNotNull(((ImageView) item.findViewById(R.id.iv_icon)).getDrawable());
        assertEquals(View.VISIBLE, item.findViewById(R.id.v_bottom_line).getVisibility());
    }

    /** The app draws its own title bar (MenuBar): the main screen gets no action bar from the theme above it. */
    @Test
    public void mainScreenHasNoActionBar() throws Exception {
        TestApp.newUser("赵工");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNull(main.getSupportActionBar());
    }
}
