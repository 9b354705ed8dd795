package resourceholders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.renlaria.cyvomex.foxsdk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.res.ColorRes;
import app.res.LayoutIds;
import app.res.ResourceIds;
import app.res.StringResIds;
import app.res2.ViewIds;

/** The resource holders read by name resolve to linked resources that hold what the code expects. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourceHoldersTest {

    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    @Test
    public void everyEnvironmentTalksToTheBackendStandIn() {
        for (int id : new int[] {StringResIds.BASE_URL_API, StringResIds.BASE_URL_API_TEST,
                StringResIds.BASE_URL_API_STAGING, StringResIds.BASE_URL_API_PRODUCTION, StringResIds.BASE_URL_PRODUCTION}) {
            assertEquals("http://localhost:8089/", context.getString(id));
        }
        assertTrue(context.getString(StringResIds.BASE_URL_API_CONTENT).startsWith("http://localhost:8089/"));
    }

    @Test
    public void formattedMessagesShowTheirArgument() {
        assertTrue(context.getString(StringResIds.u3, "0901234567").contains("0901234567"));
    }

    @Test
    public void layoutsHoldTheViewsTheirCodeCastsTo() {
        LayoutInflater inflater = LayoutInflater.from(context);
        View spinner = inflater.inflate(LayoutIds.spinnerAll, null);
        assertTrue(spinner.findViewById(ResourceIds.tvTitle) instanceof AppCompatTextView);
        View digits = inflater.inflate(LayoutIds.viewUnderlineNumber, null);
        assertTrue(digits.findViewById(ResourceIds.numberContainer) instanceof LinearLayout);
        assertTrue(digits.findViewById(ResourceIds.inputEditText) instanceof EditText);
        View contact = inflater.inflate(app.res2.LayoutIds.contact_call_item, null);
        assertTrue(contact.findViewById(ViewIds.contact_name) instanceof TextView);
        assertTrue(contact.findViewById(ViewIds.contact_call) instanceof ImageView);
    }

    @Test
    public void themeColoursResolveInTheAppTheme() {
        TypedValue value = new TypedValue();
        assertTrue(context.getTheme().resolveAttribute(R.attr.colorProgress, value, true));
        assertTrue(context.getTheme().resolveAttribute(ColorRes.line_focused, value, true));
    }
}
