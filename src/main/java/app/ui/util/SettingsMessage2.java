/*
 * Protobuf message with three repeated message fields, two optional nested messages and
 * extensions. It parses itself from a reader, measures and writes itself, and checks that its
 * nested messages are initialized. The parsing constructor reads tags until the input ends,
 * freezes the lists it fills, merges repeated occurrences of the optional messages, and keeps
 * unrecognized input as raw bytes that writeTo re-emits last. Size and initialization results are
 * cached after the first computation.
 */
package app.ui.util;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public final class SettingsMessage2 extends ExtendableMessage {
   public static final MessageParser PARSER = new MessageParser(10);
   /**
    * Shared empty message built in the static block; getDefaultInstanceForType returns it.
    */
   public static final SettingsMessage2 DEFAULT_INSTANCE;
   /**
    * Presence bits for the optional fields: bit 1 marks settings and bit 2 marks policy. The
    * repeated fields have no bits here.
    */
   public int bitField0;
   public List entries;
   public List records;
   public List extras;
   /**
    * Holds SettingsMessage.DEFAULT_INSTANCE when absent, so it is non-null even when bit 1 is
    * clear.
    */
   public SettingsMessage settings;
   public PolicyMessage policy;
   /**
    * Cached isInitialized result: -1 means not yet computed, 0 means false and 1 means true.
    */
   public byte memoizedIsInitialized;
   /**
    * Byte size cached by getSerializedSize, -1 until the first computation.
    */
   public int memoizedSize;
   /**
    * Bytes of fields this parser did not recognize, written back unchanged at the end of writeTo.
    */
   public final ByteBlock unknownFields;

   /**
    * Parses one message from input. On failure, the thrown exception carries this partly filled
    * instance, and the finally block still freezes the lists and stores the unknown bytes.
    */
   public SettingsMessage2(ProtoReader input, ExtensionLookup extensionLookup) throws InvalidProtocolBufferException {
      this.memoizedIsInitialized = -1;
      this.memoizedSize = -1;
      this.entries = Collections.emptyList();
      this.records = Collections.emptyList();
      this.extras = Collections.emptyList();
      this.settings = SettingsMessage.DEFAULT_INSTANCE;
      this.policy = PolicyMessage.DEFAULT_INSTANCE;
      ByteBlockOutput unknownFieldsOutput = new ByteBlockOutput();
      ProtoWriter unknownFieldsWriter = ProtoWriter.newInstance(unknownFieldsOutput, 1);
      boolean done = false;
      // bits of the repeated fields that were replaced by mutable lists
      int mutableBits = 0;

      try {
         while (!done) {
            // Each tag packs the field number and wire type as number times 8 plus type; a tag of
            // 0 means the input is used up.
            int tag = input.readTag();
            switch (tag) {
               case 0:
                  done = true;
                  break;
               // 26 is field 3 with wire type 2 (3*8+2): one length-delimited EntryMessage per
               // occurrence, appended in input order.
               case 26:
                  if ((mutableBits & 1) != 1) {
                     this.entries = new ArrayList();
                     mutableBits |= 1;
                  }

                  this.entries.add(input.readMessage(EntryMessage.PARSER, extensionLookup));
                  break;
               // 34 is field 4 (4*8+2).
               case 34:
                  if ((mutableBits & 2) != 2) {
                     this.records = new ArrayList();
                     mutableBits |= 2;
                  }

                  this.records.add(input.readMessage(RecordMessage.PARSER, extensionLookup));
                  break;
               // 42 is field 5 (5*8+2).
               case 42:
                  if ((mutableBits & 4) != 4) {
                     this.extras = new ArrayList();
                     mutableBits |= 4;
                  }

                  this.extras.add(input.readMessage(ExtraMessage.PARSER, extensionLookup));
                  break;
               // 242 is field 30 (30*8+2). If settings was already seen, the new message is merged
               // into the old one, so two occurrences yield a single settings in which fields set
               // by the later one win.
               case 242: {
                  SettingsMessageBuilder settingsBuilder = null;
                  if ((this.bitField0 & 1) == 1) {
                     SettingsMessage currentSettings = this.settings;
                     // getClass throws NullPointerException if the current value is null.
                     currentSettings.getClass();
                     settingsBuilder = SettingsMessage.newBuilder(currentSettings);
                  }

                  this.settings = (SettingsMessage) input.readMessage(SettingsMessage.PARSER, extensionLookup);
                  if (settingsBuilder != null) {
                     settingsBuilder.mergeFrom(this.settings);
                     this.settings = settingsBuilder.build();
                  }

                  this.bitField0 |= 1;
                  break;
               }
               // 258 is field 32 (32*8+2), merged with an earlier occurrence the same way as
               // settings.
               case 258: {
                  PolicyMessageBuilder policyBuilder = null;
                  if ((this.bitField0 & 2) == 2) {
                     PolicyMessage currentPolicy = this.policy;
                     currentPolicy.getClass();
                     policyBuilder = new PolicyMessageBuilder(2);
                     policyBuilder.mergeFrom(currentPolicy);
                  }

                  this.policy = (PolicyMessage) input.readMessage(PolicyMessage.PARSER, extensionLookup);
                  if (policyBuilder != null) {
                     policyBuilder.mergeFrom(this.policy);
                     this.policy = policyBuilder.build();
                  }

                  this.bitField0 |= 2;
                  break;
               }
               default:
                  // Unrecognized tags are copied to unknownFieldsWriter; a false result ends
                  // parsing.
                  if (!this.parseUnknownField(input, unknownFieldsWriter, extensionLookup, tag)) {
                     done = true;
                  }
                  break;
            }
         }
      } catch (InvalidProtocolBufferException e) {
         // Attaching this instance lets a caller reach the fields read so far.
         e.unfinishedMessage = this;
         throw e;
      } catch (IOException e) {
         // Any other I/O error is rethrown as InvalidProtocolBufferException with the same message
         // and the partial message attached.
         InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
         wrapped.unfinishedMessage = this;
         throw wrapped;
      } finally {
         // Runs on success and failure alike, so a list that received elements is always
         // unmodifiable afterwards.
         if ((mutableBits & 1) == 1) {
            this.entries = Collections.unmodifiableList(this.entries);
         }

         if ((mutableBits & 2) == 2) {
            this.records = Collections.unmodifiableList(this.records);
         }

         if ((mutableBits & 4) == 4) {
            this.extras = Collections.unmodifiableList(this.extras);
         }

         try {
            // A failed flush is ignored, and the inner finally still assigns unknownFields, so the
            // final field is always set.
            unknownFieldsWriter.flush();
         } catch (IOException ignored) {
         } finally {
            this.unknownFields = unknownFieldsOutput.toByteBlock();
         }

         this.makeExtensionsImmutable();
      }
   }

   /**
    * Builder path: unknown fields come from the builder, and both caches start at -1.
    */
   public SettingsMessage2(ExtendableBuilder builder) {
      super(builder);
      this.memoizedIsInitialized = -1;
      this.memoizedSize = -1;
      this.unknownFields = builder.unknownFields;
   }

   /**
    * The static block builds DEFAULT_INSTANCE with this constructor and then fills its fields.
    */
   public SettingsMessage2() {
      this.memoizedIsInitialized = -1;
      this.memoizedSize = -1;
      this.unknownFields = ByteBlock.EMPTY;
   }

   @Override
   public int getSerializedSize() {
      int size = this.memoizedSize;
      if (size != -1) {
         return size;
      }

      size = 0;
      for (int index = 0; index < this.entries.size(); index++) {
         size += ProtoWriter.computeMessageSize(3, (ProtoMessage) this.entries.get(index));
      }

      for (int index = 0; index < this.records.size(); index++) {
         size += ProtoWriter.computeMessageSize(4, (ProtoMessage) this.records.get(index));
      }

      for (int index = 0; index < this.extras.size(); index++) {
         size += ProtoWriter.computeMessageSize(5, (ProtoMessage) this.extras.get(index));
      }

      if ((this.bitField0 & 1) == 1) {
         size += ProtoWriter.computeMessageSize(30, this.settings);
      }

      if ((this.bitField0 & 2) == 2) {
         size += ProtoWriter.computeMessageSize(32, this.policy);
      }

      size = size + extensionsSerializedSize() + this.unknownFields.size();
      this.memoizedSize = size;
      return size;
   }

   @Override
   public MessageBuilder newBuilderForType() {
      return new SettingsMessage2Builder();
   }

   @Override
   public MessageBuilder toBuilder() {
      SettingsMessage2Builder builder = new SettingsMessage2Builder();
      builder.mergeFrom(this);
      return builder;
   }

   @Override
   public void writeTo(ProtoWriter output) {
      this.getSerializedSize();
      // Created before the fields are written; its writeUntil call with limit 200 emits extensions
      // after field 32 and before the unknown bytes.
      ExtensionWriter extensionWriter = new ExtensionWriter(this);

      for (int index = 0; index < this.entries.size(); ++index) {
         output.writeMessage(3, (ProtoMessage) this.entries.get(index));
      }

      for (int index = 0; index < this.records.size(); ++index) {
         output.writeMessage(4, (ProtoMessage) this.records.get(index));
      }

      for (int index = 0; index < this.extras.size(); ++index) {
         output.writeMessage(5, (ProtoMessage) this.extras.get(index));
      }

      // Uses the same presence checks and field numbers as getSerializedSize, so the written
      // length matches the cached size.
      if ((this.bitField0 & 1) == 1) {
         output.writeMessage(30, this.settings);
      }

      if ((this.bitField0 & 2) == 2) {
         output.writeMessage(32, this.policy);
      }

      extensionWriter.writeUntil(200, output);
      output.writeRawBytes(this.unknownFields);
   }

   @Override
   public ProtoMessage getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public boolean isInitialized() {
      byte initialized = this.memoizedIsInitialized;
      if (initialized == 1) {
         return true;
      } else if (initialized == 0) {
         return false;
      } else {
         for (int index = 0; index < this.entries.size(); ++index) {
            if (!((EntryMessage) this.entries.get(index)).isInitialized()) {
               this.memoizedIsInitialized = 0;
               return false;
            }
         }

         for (int index = 0; index < this.records.size(); ++index) {
            if (!((RecordMessage) this.records.get(index)).isInitialized()) {
               this.memoizedIsInitialized = 0;
               return false;
            }
         }

         for (int index = 0; index < this.extras.size(); ++index) {
            if (!((ExtraMessage) this.extras.get(index)).isInitialized()) {
               this.memoizedIsInitialized = 0;
               return false;
            }
         }

         boolean hasSettings;
         if ((this.bitField0 & 1) == 1) {
            hasSettings = true;
         } else {
            hasSettings = false;
         }

         if (hasSettings && !this.settings.isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
         } else if (!this.extensionsAreInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
         } else {
            this.memoizedIsInitialized = 1;
            return true;
         }
      }
   }

   static {
      // bitField0 stays 0, so the default reports neither settings nor policy as present even
      // though both hold default instances.
      SettingsMessage2 defaultInstance = new SettingsMessage2();
      DEFAULT_INSTANCE = defaultInstance;
      defaultInstance.entries = Collections.emptyList();
      defaultInstance.records = Collections.emptyList();
      defaultInstance.extras = Collections.emptyList();
      SettingsMessage defaultSettings = SettingsMessage.DEFAULT_INSTANCE;
      defaultInstance.settings = defaultSettings;
      PolicyMessage defaultPolicy = PolicyMessage.DEFAULT_INSTANCE;
      defaultInstance.policy = defaultPolicy;
   }
}
