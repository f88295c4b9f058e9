/*
 * Converts between UTF-8 bytes and UTF-16 chars in three operations, each switched on the kind
 * fixed at construction. decodeUtf8 turns a byte range into a String and throws
 * InvalidProtocolBufferException on truncated or malformed input. encodeUtf8 writes a char
 * sequence into a byte range and returns the index just past the last byte written. validateUtf8
 * reports whether a byte range ends cleanly, is malformed, or stops inside a sequence. The
 * MemoryAccess validator passes any trailing partial sequence to partialUtf8State, which works
 * with Utf8Support to turn the leftover bytes into a state value.
 */
package app.ui.util;

import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException;

// kind 0 works on the array directly, any other kind goes through MemoryAccess
public final class Utf8Processor extends BaseProcessor {
   public final int kind;

   public Utf8Processor(int kind) {
      super();
      this.kind = kind;
   }

   /**
    * Turns a trailing incomplete sequence, a lead byte followed by zero, one or two bytes, into a
    * state. With no followers, any lead above -12 (0xF4, the highest lead UTF-8 allows) is
    * malformed and gives -1; otherwise the lead byte itself is the state. One or two followers are
    * handed to Utf8Support. The callers in this class pass at most two remaining bytes, so the
    * AssertionError is not reached from them.
    */
   public static int partialUtf8State(byte[] bytes, int state, long address, int remaining) {
      if (remaining != 0) {
         if (remaining != 1) {
            if (remaining != 2) {
               throw new AssertionError();
            }
            return Utf8Support.stateForTwoBytes(state, MemoryAccess.getByte(bytes, address), MemoryAccess.getByte(bytes, address + 1L));
         }
         return Utf8Support.stateForOneByte(state, MemoryAccess.getByte(bytes, address));
      }
      Utf8Processor processor = Utf8Support.processor;
      return state > -12 ? -1 : state;
   }

   public final String decodeUtf8(byte[] bytes, int index, int size) throws InvalidProtocolBufferException {
      switch (kind) {
         case 0: {
            // OR-ing the three values sets the sign bit if any one is negative, so a single test
            // rejects a negative index, a negative size or a range past the end; for example,
            // length 10, index 4, size 8 gives 10-4-8 = -2 and throws.
            if ((index | size | bytes.length - index - size) < 0) {
               throw new ArrayIndexOutOfBoundsException(String.format("buffer length=%d, index=%d, size=%d",
                     Integer.valueOf(bytes.length), Integer.valueOf(index), Integer.valueOf(size)));
            }
            int limit = index + size;
            // size chars always suffice: each byte yields at most one char, and a four-byte
            // sequence yields only two.
            char[] chars = new char[size];
            int charCount = 0;
            // leading ASCII run
            while (index < limit) {
               byte current = bytes[index];
               if (current < 0) {
                  break;
               }
               index++;
               chars[charCount] = (char)current;
               charCount++;
            }
            scan:
            while (index < limit) {
               int next = index + 1;
               byte first = bytes[index];
               // An ASCII byte inside mixed text starts a tight inner loop that copies the ASCII
               // bytes after it and returns to the outer loop at the next non-ASCII byte or at the
               // end.
               if (first >= 0) {
                  int nextCount = charCount + 1;
                  chars[charCount] = (char)first;
                  index = next;
                  while (true) {
                     charCount = nextCount;
                     if (index >= limit) {
                        continue scan;
                     }
                     byte following = bytes[index];
                     if (following < 0) {
                        continue scan;
                     }
                     index++;
                     nextCount = charCount + 1;
                     chars[charCount] = (char)following;
                  }
               }
               // Bytes below -32 are 0x80 to 0xDF. These are the two-byte leads plus stray
               // continuation bytes, and the -62 test below rejects the continuation bytes
               // together with the overlong leads 0xC0 and 0xC1.
               if (first < -32) {
                  // A two-byte lead as the last byte is truncated input.
                  if (next >= limit) {
                     throw InvalidProtocolBufferException.a();
                  }
                  index = next + 1;
                  byte second = bytes[next];
                  int nextCount = charCount + 1;
                  if (first < -62 || androidx.datastore.preferences.protobuf.f.e(second)) {
                     throw InvalidProtocolBufferException.a();
                  }
                  // Takes five payload bits from the lead and six from the follower; 0xC3 0xA9
                  // gives (0x03 << 6) | 0x29 = 0xE9.
                  chars[charCount] = (char)((first & 0x1f) << 6 | second & 0x3f);
                  charCount = nextCount;
                  continue;
               }
               // Bytes -32 to -17 are the three-byte leads 0xE0 to 0xEF; two more bytes must lie
               // before limit.
               if (first < -16) {
                  if (next >= limit - 1) {
                     throw InvalidProtocolBufferException.a();
                  }
                  int third = next + 1;
                  // f.b gets the three bytes and the output slot, and one char is counted for the
                  // sequence.
                  androidx.datastore.preferences.protobuf.f.b(first, bytes[next], bytes[third], chars, charCount);
                  index = third + 1;
                  charCount++;
                  continue;
               }
               // What remains are leads of 0xF0 and above, which need three more bytes; for
               // example, limit 5 with the lead at 3 gives next 4 >= 3 and throws.
               if (next >= limit - 2) {
                  throw InvalidProtocolBufferException.a();
               }
               int third = next + 1;
               byte second = bytes[next];
               int fourth = third + 1;
               androidx.datastore.preferences.protobuf.f.a(first, second, bytes[third], bytes[fourth], chars, charCount);
               // Two chars are counted, which is the UTF-16 length of any code point above U+FFFF.
               charCount = charCount + 1 + 1;
               index = fourth + 1;
            }
            // Only the first charCount slots are used, so multi-byte input yields a String shorter
            // than size.
            return new String(chars, 0, charCount);
         }
         default: {
            // Uses the same range check and decoding steps as the array branch, but reads every
            // byte through MemoryAccess.getByte.
            if ((index | size | bytes.length - index - size) < 0) {
               throw new ArrayIndexOutOfBoundsException(String.format("buffer length=%d, index=%d, size=%d",
                     Integer.valueOf(bytes.length), Integer.valueOf(index), Integer.valueOf(size)));
            }
            int limit = index + size;
            char[] chars = new char[size];
            int charCount = 0;
            // leading ASCII run
            while (index < limit) {
               byte current = MemoryAccess.getByte(bytes, index);
               if (current < 0) {
                  break;
               }
               index++;
               chars[charCount] = (char)current;
               charCount++;
            }
            scan:
            while (index < limit) {
               int next = index + 1;
               byte first = MemoryAccess.getByte(bytes, index);
               if (first >= 0) {
                  int nextCount = charCount + 1;
                  chars[charCount] = (char)first;
                  index = next;
                  while (true) {
                     charCount = nextCount;
                     if (index >= limit) {
                        continue scan;
                     }
                     byte following = MemoryAccess.getByte(bytes, index);
                     if (following < 0) {
                        continue scan;
                     }
                     index++;
                     nextCount = charCount + 1;
                     chars[charCount] = (char)following;
                  }
               }
               if (first < -32) {
                  if (next >= limit) {
                     throw InvalidProtocolBufferException.a();
                  }
                  index = next + 1;
                  byte second = MemoryAccess.getByte(bytes, next);
                  int nextCount = charCount + 1;
                  if (first < -62 || androidx.datastore.preferences.protobuf.f.e(second)) {
                     throw InvalidProtocolBufferException.a();
                  }
                  chars[charCount] = (char)((first & 0x1f) << 6 | second & 0x3f);
                  charCount = nextCount;
                  continue;
               }
               if (first < -16) {
                  if (next >= limit - 1) {
                     throw InvalidProtocolBufferException.a();
                  }
                  int third = next + 1;
                  androidx.datastore.preferences.protobuf.f.b(first, MemoryAccess.getByte(bytes, next), MemoryAccess.getByte(bytes, third), chars, charCount);
                  index = third + 1;
                  charCount++;
                  continue;
               }
               if (next >= limit - 2) {
                  throw InvalidProtocolBufferException.a();
               }
               int third = next + 1;
               byte second = MemoryAccess.getByte(bytes, next);
               int fourth = third + 1;
               androidx.datastore.preferences.protobuf.f.a(first, second, MemoryAccess.getByte(bytes, third), MemoryAccess.getByte(bytes, fourth), chars, charCount);
               charCount = charCount + 1 + 1;
               index = fourth + 1;
            }
            return new String(chars, 0, charCount);
         }
      }
   }

   /**
    * Writes into bytes from offset up to offset + size and returns an absolute index, not a count;
    * for example, offset 10 with "ab" returns 12.
    */
   public final int encodeUtf8(CharSequence sequence, byte[] bytes, int offset, int size) {
      switch (kind) {
         case 0: {
            int length = sequence.length();
            int limit = size + offset;
            int charIndex;
            // Fast ASCII loop; it stops at the first char of 0x80 or above, or when the output
            // range is full.
            for (charIndex = 0; charIndex < length; charIndex++) {
               int position = charIndex + offset;
               if (position >= limit) {
                  break;
               }
               char ch = sequence.charAt(charIndex);
               if (ch >= '\u0080') {
                  break;
               }
               bytes[position] = (byte)ch;
            }
            int position;
            // When every char was ASCII and fitted, the end is offset + length; otherwise the
            // general loop resumes at the first char not yet written.
            if (charIndex == length) {
               position = offset + length;
            } else {
               position = offset + charIndex;
               for (; charIndex < length; charIndex++) {
                  char ch = sequence.charAt(charIndex);
                  int nextPosition;
                  if (ch < '\u0080' && position < limit) {
                     nextPosition = position + 1;
                     bytes[position] = (byte)ch;
                  } else {
                     // Casting to byte keeps the low eight bits, so 0x3c0 | ch >>> 6 yields 0xC0
                     // plus the top five bits; 'é' (0xE9) becomes 0xC3 0xA9.
                     if (ch < '\u0800' && position <= limit - 2) {
                        int second = position + 1;
                        bytes[position] = (byte)(ch >>> 6 | 0x3c0);
                        position = second + 1;
                        bytes[second] = (byte)(ch & 0x3f | 0x80);
                        continue;
                     }
                     // Surrogates come here, and so does any char when fewer than three bytes
                     // remain; a BMP char with room for three bytes skips to the three-byte write
                     // below.
                     if (ch >= '\ud800' && '\udfff' >= ch || position > limit - 3) {
                        // With four bytes free, ch must be a surrogate at this point, because
                        // position <= limit - 4 rules out a lack of space as the reason for
                        // entering.
                        if (position <= limit - 4) {
                           int lowIndex = charIndex + 1;
                           if (lowIndex != sequence.length()) {
                              char low = sequence.charAt(lowIndex);
                              // A valid pair becomes four bytes, and the low surrogate is consumed
                              // too; U+1F600 (D83D DE00) is written as F0 9F 98 80.
                              if (Character.isSurrogatePair(ch, low)) {
                                 int codePoint = Character.toCodePoint(ch, low);
                                 int second = position + 1;
                                 bytes[position] = (byte)(codePoint >>> 18 | 0xf0);
                                 int third = second + 1;
                                 bytes[second] = (byte)(codePoint >>> 12 & 0x3f | 0x80);
                                 int fourth = third + 1;
                                 bytes[third] = (byte)(codePoint >>> 6 & 0x3f | 0x80);
                                 position = fourth + 1;
                                 bytes[fourth] = (byte)(codePoint & 0x3f | 0x80);
                                 charIndex = lowIndex;
                                 continue;
                              }
                              // When the follower is not a low surrogate, charIndex moves to it,
                              // and the pre-decrement below then reports the lone surrogate's own
                              // index.
                              charIndex = lowIndex;
                           }
                           throw new UnpairedSurrogateException2(--charIndex, length);
                        }
                        // Out of space: an unpaired surrogate is still reported as such, ahead of
                        // the generic overflow error.
                        if ('\ud800' <= ch && ch <= '\udfff') {
                           int lowIndex = charIndex + 1;
                           if (lowIndex == sequence.length()
                                 || !Character.isSurrogatePair(ch, sequence.charAt(lowIndex))) {
                              throw new UnpairedSurrogateException2(charIndex, length);
                           }
                        }
                        throw new ArrayIndexOutOfBoundsException("Failed writing " + ch + " at index " + position);
                     }
                     // Three-byte form: the byte cast turns 0x1e0 | ch >>> 12 into 0xE0 plus the
                     // top four bits; '€' (U+20AC) becomes E2 82 AC.
                     int second = position + 1;
                     bytes[position] = (byte)(ch >>> 12 | 0x1e0);
                     int third = second + 1;
                     bytes[second] = (byte)(ch >>> 6 & 0x3f | 0x80);
                     nextPosition = third + 1;
                     bytes[third] = (byte)(ch & 0x3f | 0x80);
                  }
                  position = nextPosition;
               }
            }
            return position;
         }
         default: {
            long position = offset;
            long limit = size + position;
            int length = sequence.length();
            // Checked once up front: more chars than size bytes can never fit, and offset + size
            // must stay inside the array. This check is why the ASCII loop below writes without
            // testing the limit.
            if (length > size || bytes.length - size < offset) {
               throw new ArrayIndexOutOfBoundsException("Failed writing " + sequence.charAt(--length)
                     + " at index " + (offset + size));
            }
            int charIndex = 0;
            while (charIndex < length) {
               char ch = sequence.charAt(charIndex);
               if (ch >= '\u0080') {
                  break;
               }
               MemoryAccess.putByte(bytes, position, (byte)ch);
               charIndex++;
               position += 1L;
            }
            if (charIndex != length) {
               for (; charIndex < length; charIndex++) {
                  char ch = sequence.charAt(charIndex);
                  // After the ASCII run, each write checks the remaining room against limit, as in
                  // the array branch.
                  if (ch < '\u0080' && position < limit) {
                     MemoryAccess.putByte(bytes, position, (byte)ch);
                     position += 1L;
                  } else if (ch < '\u0800' && position <= limit - 2L) {
                     long second = position + 1L;
                     MemoryAccess.putByte(bytes, position, (byte)(ch >>> 6 | 0x3c0));
                     position = second + 1L;
                     MemoryAccess.putByte(bytes, second, (byte)(ch & 0x3f | 0x80));
                  } else {
                     if (ch >= '\ud800' && '\udfff' >= ch || position > limit - 3L) {
                        if (position <= limit - 4L) {
                           int lowIndex = charIndex + 1;
                           if (lowIndex != length) {
                              char low = sequence.charAt(lowIndex);
                              if (Character.isSurrogatePair(ch, low)) {
                                 int codePoint = Character.toCodePoint(ch, low);
                                 long second = position + 1L;
                                 MemoryAccess.putByte(bytes, position, (byte)(codePoint >>> 18 | 0xf0));
                                 long third = second + 1L;
                                 MemoryAccess.putByte(bytes, second, (byte)(codePoint >>> 12 & 0x3f | 0x80));
                                 long fourth = third + 1L;
                                 MemoryAccess.putByte(bytes, third, (byte)(codePoint >>> 6 & 0x3f | 0x80));
                                 position = fourth + 1L;
                                 MemoryAccess.putByte(bytes, fourth, (byte)(codePoint & 0x3f | 0x80));
                                 charIndex = lowIndex;
                                 continue;
                              }
                              charIndex = lowIndex;
                           }
                           throw new UnpairedSurrogateException2(--charIndex, length);
                        }
                        if ('\ud800' <= ch && ch <= '\udfff') {
                           int lowIndex = charIndex + 1;
                           if (lowIndex == length || !Character.isSurrogatePair(ch, sequence.charAt(lowIndex))) {
                              throw new UnpairedSurrogateException2(charIndex, length);
                           }
                        }
                        throw new ArrayIndexOutOfBoundsException("Failed writing " + ch + " at index " + position);
                     }
                     long second = position + 1L;
                     MemoryAccess.putByte(bytes, position, (byte)(ch >>> 12 | 0x1e0));
                     long third = second + 1L;
                     MemoryAccess.putByte(bytes, second, (byte)(ch >>> 6 & 0x3f | 0x80));
                     MemoryAccess.putByte(bytes, third, (byte)(ch & 0x3f | 0x80));
                     position = third + 1L;
                  }
               }
            }
            // position stays a long for MemoryAccess and is narrowed back to an int index on
            // return.
            return (int)position;
         }
      }
   }

   // 0 when the input ends on a complete sequence, -1 when malformed, otherwise the pending partial state
   public final int validateUtf8(byte[] bytes, int index, int limit) {
      switch (kind) {
         case 0:
            // Skips the ASCII prefix; a range that is all ASCII falls straight through to return
            // 0.
            for (; index < limit && bytes[index] >= 0; index++) {
            }
            if (index < limit) {
               while (index < limit) {
                  int next = index + 1;
                  byte first = bytes[index];
                  if (first < 0) {
                     if (first < -32) {
                        if (next >= limit) {
                           // A two-byte lead with nothing after it returns the lead byte itself as
                           // the pending state.
                           return first;
                        }
                        // Leads below -62 (continuation bytes, or 0xC0 and 0xC1) fall to -1, and
                        // so do followers above -65 (outside 0x80 to 0xBF).
                        if (first >= -62) {
                           index = next + 1;
                           if (bytes[next] <= -65) {
                              continue;
                           }
                        }
                        return -1;
                     }
                     if (first < -16) {
                        if (next >= limit - 1) {
                           // With fewer than two bytes after a three-byte lead, Utf8Support builds
                           // the pending state from the bytes that are there.
                           return Utf8Support.incompleteStateFor(bytes, next, limit);
                        }
                        int third = next + 1;
                        byte second = bytes[next];
                        // The follower must be a continuation byte. After 0xE0 (-32) it must be at
                        // least 0xA0 (-96), which rules out overlong forms; after 0xED (-19) it
                        // must be below 0xA0, which rules out encoded surrogates.
                        if (second <= -65 && (first != -32 || second >= -96) && (first != -19 || second < -96)) {
                           index = third + 1;
                           if (bytes[third] <= -65) {
                              continue;
                           }
                        }
                        return -1;
                     }
                     if (next >= limit - 2) {
                        return Utf8Support.incompleteStateFor(bytes, next, limit);
                     }
                     int third = next + 1;
                     int second = bytes[next];
                     if (second > -65) {
                        return -1;
                     }
                     // Adding 112 and folding the lead's low four bits into the top of the int
                     // lets one shift test both bytes. F0 90 gives 0 and passes. F0 80 gives -16
                     // >> 30 = -1 and F4 90 gives 0x40000000 >> 30 = 1, so both are rejected.
                     second += 112;
                     if (second + (first << 28) >> 30 != 0) {
                        return -1;
                     }
                     int fourth = third + 1;
                     if (bytes[third] > -65) {
                        return -1;
                     }
                     next = fourth + 1;
                     if (bytes[fourth] > -65) {
                        return -1;
                     }
                  }
                  // For an ASCII byte, next is just index + 1; the four-byte branch has already
                  // moved next past its last byte.
                  index = next;
               }
            }
            // Reached when every byte up to limit formed a complete sequence, including when the
            // range is empty.
            return 0;
         default: {
            // Only this branch checks bounds, using the same OR trick on index, limit and
            // bytes.length - limit.
            if ((index | limit | bytes.length - limit) < 0) {
               throw new ArrayIndexOutOfBoundsException(String.format("Array length=%d, index=%d, limit=%d",
                     Integer.valueOf(bytes.length), Integer.valueOf(index), Integer.valueOf(limit)));
            }
            long address = index;
            int remaining = (int)(limit - address);
            int asciiCount;
            // The ASCII prefix is pre-scanned only for ranges of 16 bytes or more; shorter ranges
            // go straight to the general loop, which skips ASCII bytes anyway.
            if (remaining >= 16) {
               asciiCount = 0;
               long scanAddress = address;
               while (true) {
                  if (asciiCount >= remaining) {
                     asciiCount = remaining;
                     break;
                  }
                  long nextAddress = scanAddress + 1L;
                  if (MemoryAccess.getByte(bytes, scanAddress) < 0) {
                     break;
                  }
                  asciiCount++;
                  scanAddress = nextAddress;
               }
            } else {
               asciiCount = 0;
            }
            int left = remaining - asciiCount;
            long cursor = address + asciiCount;
            int result;
            while (true) {
               byte first = 0;
               // Skips ASCII; on a negative byte the cursor is already past it, and left still
               // counts it.
               while (left > 0) {
                  long nextCursor = cursor + 1L;
                  first = MemoryAccess.getByte(bytes, cursor);
                  if (first < 0) {
                     cursor = nextCursor;
                     break;
                  }
                  left--;
                  cursor = nextCursor;
               }
               // left being 0 here means every byte was ASCII or completed a sequence, so the
               // range is valid.
               if (left == 0) {
                  result = 0;
                  return result;
               }
               // Accounts for the lead byte just read.
               left--;
               long nextCursor;
               if (first < -32) {
                  if (left == 0) {
                     // A two-byte lead at the very end returns itself as the pending state.
                     return first;
                  }
                  left--;
                  if (first < -62) {
                     break;
                  }
                  nextCursor = cursor + 1L;
                  if (MemoryAccess.getByte(bytes, cursor) > -65) {
                     break;
                  }
               } else {
                  if (first < -16) {
                     if (left < 2) {
                        // left is 0 or 1 here, the number of followers actually present, which
                        // matches what partialUtf8State accepts.
                        return partialUtf8State(bytes, first, cursor, left);
                     }
                     left -= 2;
                     long third = cursor + 1L;
                     byte second = MemoryAccess.getByte(bytes, cursor);
                     if (second <= -65 && (first != -32 || second >= -96) && (first != -19 || second < -96)) {
                        cursor = third + 1L;
                        if (MemoryAccess.getByte(bytes, third) > -65) {
                           break;
                        }
                        // cursor was already moved past the third byte, so the shared cursor
                        // update at the end of the loop is skipped.
                        continue;
                     }
                     break;
                  }
                  if (left < 3) {
                     // left is 0, 1 or 2 here, all of which partialUtf8State handles.
                     return partialUtf8State(bytes, first, cursor, left);
                  }
                  left -= 3;
                  long third = cursor + 1L;
                  int second = MemoryAccess.getByte(bytes, cursor);
                  if (second > -65) {
                     break;
                  }
                  second += 112;
                  // Applies the same combined range test on the lead and the second byte as the
                  // array branch does.
                  if (second + (first << 28) >> 30 != 0) {
                     break;
                  }
                  long fourth = third + 1L;
                  if (MemoryAccess.getByte(bytes, third) > -65) {
                     break;
                  }
                  nextCursor = fourth + 1L;
                  if (MemoryAccess.getByte(bytes, fourth) > -65) {
                     break;
                  }
               }
               cursor = nextCursor;
            }
            // Every break out of the loop means a malformed sequence.
            result = -1;
            return result;
         }
      }
   }
}
