/*
 * Pairs each post-authentication message kind (Tempo, EJP, other) with the Android string resource
 * id that holds its text.
 */
package com.zalvonex.edfetmoi.domain.data.authentication;

import com.zalvonex.edfetmoi.R;

public enum PostAuthenticationMessage {
    TEMPO(R.string.msg_tempo_text_text),
    EJP(R.string.msg_ejp_text_text),
    OTHER(R.string.msg_tariff_option_text);

    public final int textResId;

    PostAuthenticationMessage(int textResId) {
        this.textResId = textResId;
    }

    /**
     * Builds a new array on each call, in declaration order, so callers can change it without
     * affecting later results.
     */
    public static final PostAuthenticationMessage[] getAll() {
        return new PostAuthenticationMessage[] {
            TEMPO,
            EJP,
            OTHER
        };
    }

    public final int getTextResId() {
        return textResId;
    }
}
