/*
 * Pairs each cookie-consent content key with an Android string resource that holds its default
 * text. getKey returns the key, and getValueResId, required by BaseEnumInterface, returns the
 * resource id. getEntries exposes the constants in declaration order as a Kotlin EnumEntries list.
 */
package com.zalvonex.edfdata.repository.cookies.model;

import com.zalvonex.edfetmoi.android.resources.R;
import com.zalvonex.edfetmoi.data.model.enums.BaseEnumInterface;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ContentCookiesDefaultValueEnum implements BaseEnumInterface {
    CMP_COOKIES_POPUP_TITLE("cmp_cookies_popup_titre", R.string.popup_cmp_title),
    CMP_COOKIES_POPUP_TEXT("cmp_cookies_popup_texte", R.string.popup_cmp_text_android),
    CMP_COOKIES_TAB_TEXT("cmp_cookies_onglet_texte", R.string.cookies_management_credit_tab_text),
    CMP_COOKIES_TAB_URL_TEXT("cmp_cookies_onglet_url_texte", R.string.cookies_management_credit_tab_url_text),
    CMP_COOKIES_MANDATORY_TITLE("cmp_cookies_obligatoires_titre", R.string.cookies_management_mandatory_title),
    CMP_COOKIES_MANDATORY_TEXT("cmp_cookies_obligatoires_texte", R.string.cookies_management_mandatory_description);

    /**
     * Built once from values() when the class loads. getEntries therefore hands back the same list
     * on each call, instead of the fresh array that values() creates.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String key;
    private final int valueResId;

    ContentCookiesDefaultValueEnum(String key, int valueResId) {
        this.key = key;
        this.valueResId = valueResId;
    }

    public static EnumEntries<ContentCookiesDefaultValueEnum> getEntries() {
        return $ENTRIES;
    }

    public final String getKey() {
        return key;
    }

    @Override
    public int getValueResId() {
        return valueResId;
    }
}
