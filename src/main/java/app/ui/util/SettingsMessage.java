/*
 * Protocol-buffer lite message with an int32 field 1 (mode) and an embedded message field 2
 * (nested). Each field has a presence bit in bitField0: bit 1 for mode, bit 2 for nested. The
 * parsing constructor sets those bits as fields arrive and keeps unrecognized fields as raw bytes.
 * getSerializedSize and writeTo emit only the fields whose bit is set, followed by those unknown
 * bytes. Size and initialization status are cached on first computation and never reset in this
 * class.
 */
package app.ui.util;

import java.io.IOException;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public final class SettingsMessage extends GeneratedMessageLite {

    public SettingsMessage(BuilderBase builderBase) {
        super(0);
        this.unknownFields = builderBase.unknownFields;
    }

    public SettingsMessage() {
        this.unknownFields = UnknownFieldSet.EMPTY;
    }

    /**
     * Default instance with mode 0, the nested default and no presence bits set, so neither field
     * is written when it is serialized.
     */
    public static final SettingsMessage DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new SettingsMessage();
        DEFAULT_INSTANCE.mode = 0;
        DEFAULT_INSTANCE.nested = NestedSettings.DEFAULT_INSTANCE;
    }

    public static final SettingsParser PARSER =
            new SettingsParser(1);

    public final UnknownFieldSet unknownFields;
    public int bitField0;
    public int mode;
    public NestedSettings nested;
    /**
     * Both caches use -1 for "not yet computed"; memoizedIsInitialized then holds 1 for true and 0
     * for false.
     */
    public byte memoizedIsInitialized = -1;
    public int memoizedSerializedSize = -1;

    public SettingsMessage(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this.mode = 0;
        this.nested = NestedSettings.DEFAULT_INSTANCE;

        UnknownFieldSetBuilder unknownFieldSetBuilder = new UnknownFieldSetBuilder();
        // skipField re-encodes unknown fields into this builder, which the finally block turns
        // into bytes. As a result, unknownFields is assigned even when parsing throws.
        CodedOutputStream codedOutputStream = CodedOutputStream.newInstance(unknownFieldSetBuilder, 1);

        boolean isDone = false;
        try {
            while (!isDone) {
                try {
                    // A tag is the field number shifted left three bits, plus the wire type. 0
                    // ends the input, 8 is field 1 as a varint (1<<3|0) and 18 is field 2
                    // length-delimited (2<<3|2). Any other tag is skipped and kept as unknown.
                    int flag = input.readTag();
                    if (flag != 0) {
                        if (flag != 8) {
                            if (flag == 18) {
                                NestedSettingsBuilder nestedSettingsBuilder = null;
                                // A repeated occurrence of field 2 is merged into the copy read
                                // earlier rather than replacing it, as protobuf requires for
                                // embedded messages.
                                if (((bitField0 & 2) == 2)) {
                                    nestedSettingsBuilder = new NestedSettingsBuilder();
                                    nestedSettingsBuilder.mergeFrom(nested);
                                }

                                nested = (NestedSettings) input.readMessage(NestedSettings.PARSER, extensionRegistry);
                                if (nestedSettingsBuilder != null) {
                                    nestedSettingsBuilder.mergeFrom(nested);
                                    nested = nestedSettingsBuilder.buildPartial();
                                }
                                bitField0 |= 2;

                            } else if (!input.skipField(flag, codedOutputStream)) {
                                isDone = true;
                            }
                        } else {
                            bitField0 |= 1;
                            mode = input.readInt32();
                        }
                    } else {
                        isDone = true;
                    }
                } catch (InvalidProtocolBufferException invalidProtocolBufferException) {
                    invalidProtocolBufferException.a = this;
                    throw invalidProtocolBufferException;
                } catch (IOException iOException) {
                    // Other I/O failures are rethrown as the protocol exception type, carrying the
                    // original message text.
                    InvalidProtocolBufferException wrapped =
                            new InvalidProtocolBufferException(iOException.getMessage());
                    wrapped.a = this;
                    throw wrapped;
                }
            }
        } finally {
            try {
                // A flush failure is swallowed so that an exception already in flight is the one
                // that propagates.
                codedOutputStream.flush();
            } catch (IOException iOException) {
            } finally {
                this.unknownFields = unknownFieldSetBuilder.toByteString();
            }
        }
    }

    @Override
    public final MessageBuilder newBuilderForType() {
        return new SettingsBuilder(2);
    }



    @Override
    public final MessageBuilder toBuilder() {
        MessageBuilder messageBuilder = new SettingsBuilder(2);
        SettingsBuilder messageBuilder1 = (SettingsBuilder) messageBuilder;
        messageBuilder1.mergeFrom(this);
        return messageBuilder1;
    }

    @Override
    public final int getSerializedSize() {
        int serializedSize = this.memoizedSerializedSize;
        // Example: mode 5 with only bit 1 set adds 2 bytes, one for the tag and one for the
        // varint, plus any unknown bytes.
        if (serializedSize != -1) {
            return serializedSize;
        }

        int size = 0;
        if ((bitField0 & 1) == 1) {
            size += CodedOutputStream.computeInt32Size(1, this.mode);
        }

        if ((bitField0 & 2) == 2) {
            size += CodedOutputStream.computeMessageSize(2, this.nested);
        }

        size += this.unknownFields.size();
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final void writeTo(CodedOutputStream output) {
        // Called first so that the size is cached before the fields are written; its return value
        // is not needed here.
        getSerializedSize();

        if ((bitField0 & 1) == 1) {
            output.writeInt32(1, this.mode);
        }

        if ((bitField0 & 2) == 2) {
            output.writeMessage(2, this.nested);
        }

        output.writeRawBytes(this.unknownFields);
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }

        // Both fields act as required. The message counts as initialized only when mode and nested
        // are both present and nested is itself initialized, and each outcome is cached.
        if (((bitField0 & 1) == 1)) {
            if (((bitField0 & 2) == 2)) {
                if (!this.nested.isInitialized()) {
                    this.memoizedIsInitialized = 0;
                    return false;
                }
                this.memoizedIsInitialized = 1;
                return true;
            }

            this.memoizedIsInitialized = 0;
            return false;
        }
        this.memoizedIsInitialized = 0;
        return false;
    }

}
