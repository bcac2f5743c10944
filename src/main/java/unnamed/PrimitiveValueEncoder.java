package unnamed;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

import java.io.IOException;

/**
 * Kind 0 encodes a String and any other kind a Boolean. The casts throw if input or the context has
 * a different type.
 */
public final class PrimitiveValueEncoder implements ValueEncoder {
    public final int kind;

    public PrimitiveValueEncoder(int kind) {
        this.kind = kind;
    }

    @Override
    public void encode(Object input, Object encoderContext) throws IOException {
        switch (this.kind) {
            case 0:
                String value = (String) input;
                ValueEncoderContext valueEncoderContext = (ValueEncoderContext) encoderContext;
                valueEncoderContext.add(value);
                return;
            default:
                Boolean booleanValue = (Boolean) input;
                ValueEncoderContext booleanContext = (ValueEncoderContext) encoderContext;
                // The Boolean is unboxed for add, so a null value throws NullPointerException.
                booleanContext.add(booleanValue);
                return;
        }
    }
}
