/*
 * Robolectric tests that check the generated R table against the resources the app loads: every id
 * must map back to its type and field name, every drawable must load, some colours must hold fixed
 * values, and two styles must set attributes that match the resources they reference. All tests
 * read through one Resources instance.
 */
package com.google.android.talk.Magpie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.res.Resources;
import android.content.res.TypedArray;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
  private final Resources res = RuntimeEnvironment.getApplication().getResources();

  @Test
  public void everyIdNamesItsField() throws Exception {
    for (Class<?> type : R.class.getClasses()) {
      for (Field field : type.getFields()) {
        // R fields are static, so they are read with a null receiver.
        int id = field.getInt(null);
        assertEquals(field.getName(), type.getSimpleName(), res.getResourceTypeName(id));
        // Entry names may contain dots, which R field names spell as underscores; for example,
        // entry a.b matches field a_b.
        assertEquals(field.getName(), res.getResourceEntryName(id).replace('.', '_'));
      }
    }
  }

  @Test
  public void coloursStatedByNameHaveThoseValues() {
    assertEquals(0xffffffff, res.getColor(R.color.text_white, null));
    assertEquals(0xde000000, res.getColor(R.color.text_black_87_percent, null));
    assertEquals(0x66ffffff, res.getColor(R.color.text_white_40_percent, null));
    assertEquals(0xff607d8b, res.getColor(R.color.quantum_bluegrey500, null));
  }

  @Test
  public void everyDrawableLoads() throws Exception {
    for (Field field : R.drawable.class.getFields()) {
      assertNotNull(field.getName(), res.getDrawable(field.getInt(null), null));
    }
  }

  @Test
  public void stylesSetTheAttributesThatRNames() {
    // The new theme has no style applied, so the value comes only from the style passed in.
    TypedArray snackbar = res.newTheme().obtainStyledAttributes(
        R.style.Hangouts_Snackbar, new int[] {R.attr.messageTextColor});
    assertEquals(res.getColor(R.color.text_white, null), snackbar.getColor(0, 0));

    Resources.Theme dialog = res.newTheme();
    dialog.applyStyle(R.style.Oob_Dialog, true);
    TypedArray window = dialog.obtainStyledAttributes(
        new int[] {R.attr.windowMinWidthMajor, R.attr.colorAccent});
    // A delta of 0 demands exact equality.
    assertEquals(res.getDimension(R.dimen.abc_dialog_min_width_major), window.getDimension(0, 0), 0);
    assertEquals(res.getColor(R.color.primary, null), window.getColor(1, 0));
  }
}
