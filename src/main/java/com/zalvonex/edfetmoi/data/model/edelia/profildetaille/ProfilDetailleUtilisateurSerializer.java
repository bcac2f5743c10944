package com.zalvonex.edfetmoi.data.model.edelia.profildetaille;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.zalvonex.edfdata.repository.profile.DetailedProfileEntity;

import java.lang.reflect.Type;

/**
 * Writes the user's detailed profile as the consumption API takes it: the entity's fields as they
 * are, the same body that the newer profile request (PutProfileRequest) sends.
 */
public class ProfilDetailleUtilisateurSerializer implements JsonSerializer<DetailedProfileEntity> {

    @Override
    public JsonElement serialize(DetailedProfileEntity src, Type typeOfSrc, JsonSerializationContext context) {
        return new Gson().toJsonTree(src, DetailedProfileEntity.class);
    }
}
