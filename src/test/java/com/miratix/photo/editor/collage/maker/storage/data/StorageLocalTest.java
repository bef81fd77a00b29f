package com.miratix.photo.editor.collage.maker.storage.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import com.miratix.photo.editor.collage.maker.R;
import com.miratix.photo.editor.collage.maker.remote_v2.Config_ad;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StorageLocalTest {
    @Test
    public void keepsTypedListAcrossRestart() {
        List<Config_ad> list = new ArrayList<>(Arrays.asList(
                new Config_ad("a", true, "native", "#111111", R.layout.only_cta, "#222222", "#333333", "#444444", "x"),
                new Config_ad("b", false, "banner", null, R.layout.small_cta_right, null, null, null, null)));
        StorageLocal.put(Config_ad.class.getName(), list);
        StorageLocal.put("countOpen", 2);
        StorageLocal.init(RuntimeEnvironment.getApplication());

        List<Config_ad> back = StorageLocal.get(Config_ad.class.getName());
        assertNotSame(list, back);
        assertEquals(2, back.size());
        Config_ad a = back.get(0);
        assertEquals("a", a.getNameConfig());
        assertTrue(a.isOn());
        assertEquals(R.layout.only_cta, a.getLayoutTemplate());
        assertEquals("#444444", a.getTextCTAColor());
        assertFalse(back.get(1).isOn());
        assertEquals(2, (int) StorageLocal.get("countOpen", 1));
        assertFalse(StorageLocal.get("missing", false));
    }
}
