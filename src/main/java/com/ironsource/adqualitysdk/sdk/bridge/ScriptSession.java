package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.List;

public class ScriptSession {
    private List<String> names;
    private int index;
    private InvocationFilter invocationFilter;
    private RuleConfig.Builder builder;

    public final InvocationFilter getInvocationFilter() {
        return invocationFilter;
    }

    public final RuleConfig run(FieldValuePredicate predicate) {
        return builder.build(predicate, names, index);
    }

    public static final class ScriptCallHandler extends ArgumentHelper implements Dispatcher {
        private ScriptSession session = new ScriptSession();
        private InvocationFilter.Builder filterBuilder;

        public ScriptCallHandler(List<String> names, int index) {
            session.builder = new RuleConfig.Builder();
            session.names = names;
            session.index = index;
            filterBuilder = new InvocationFilter.Builder();
        }

        private ScriptSession buildSession() {
            int step = flowCounter + 81;
            flowState = step % 128;
            int parity = step % 2;
            session.invocationFilter = filterBuilder.build();
            int next = flowState + 7;
            flowCounter = next % 128;
            int nextParity = next % 2;
            return session;
        }

        // Resolves the command name to an action index, then applies that action.
        @Override
        public final Object dispatch(String name, List<Object> args, ResultCallback callback) {
            int hashCode = name.hashCode();
            int action = 15;
            switch (hashCode) {
                case -1930334554:
                    {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        if (name.equals("setSearchInMaps"
                                .intern())) {
                            action = 7;
                            break;
                        }
                        action = -1;
                        break;
                    }
                case -1826216039:
                    if (name.equals("typeEquals"
                            .intern())) {
                        action = 11;
                        break;
                    }
                    action = -1;
                    break;
                case -994397843:
                    if (name.equals("setMinDepthForMaps"
                            .intern())) {
                        action = 6;
                        break;
                    }
                    action = -1;
                    break;
                case -941967812:
                    if (name.equals("setSuperClassLimit"
                            .intern())) {
                        action = 3;
                        break;
                    }
                    action = -1;
                    break;
                case -770599694:
                    if ((name.equals("setMinDepthForCheck"
                            .intern()) ? 1 : 0) != 1) {
                        action = -1;
                        break;
                    }
                    action = 0;
                    break;
                case -235079533:
                    {
                        int length = 17 - TextUtils.lastIndexOf("", '0', 0);
                        float minVolume = AudioTrack.getMinVolume();
                        if (name.equals("setCacheAllObjects"
                                .intern())) {
                            action = 10;
                            break;
                        }
                        action = -1;
                        break;
                    }
                case -213689933:
                    if (name.equals("setFollowWeakReferences"
                            .intern())) {
                        int step = flowCounter + 61;
                        flowState = step % 128;
                        int parity = step % 2;
                        action = 5;
                        break;
                    }
                    action = -1;
                    break;
                case 94094958:
                    {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        if ((name.equals("build".intern()) ? 0 : 1) != 1) {
                            break;
                        }
                        action = -1;
                        break;
                    }
                case 841006591:
                    if ((name.equals("setMinDepthForCollections"
                            .intern()) ? 91 : 45) != 45) {
                        int step = flowCounter + 101;
                        flowState = step % 128;
                        int parity = step % 2;
                        action = 8;
                        break;
                    }
                    action = -1;
                    break;
                case 902024524:
                    if (name.equals("instanceOf".intern())) {
                        action = 13;
                        break;
                    }
                    action = -1;
                    break;
                case 923334616:
                    {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        byte key = (byte) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1);
                        int start = Color.argb(0, 0, 0, 0) + 1974789477;
                        int lengthOffset = -63 - TextUtils.getOffsetBefore("", 0);
                        int firstChar = -2104734720 - TextUtils.indexOf("", '0', 0, 0);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        if (name.equals("customCheckMethod"
                                .intern())) {
                            action = 14;
                            break;
                        }
                        action = -1;
                        break;
                    }
                case 1080975014:
                    {
                        byte key = (byte) Drawable.resolveOpacity(0, 0);
                        int start = 1974789428 - (byte) KeyEvent.getModifierMetaStateMask();
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        if (name.equals("setSearchInCollections".intern())) {
                            int step = flowState + 95;
                            flowCounter = step % 128;
                            action = step % 2 == 0 ? 123 : 9;
                            break;
                        }
                        action = -1;
                        break;
                    }
                case 1083215325:
                    if (name.equals("isAssignableFrom".intern())) {
                        action = 12;
                        break;
                    }
                    action = -1;
                    break;
                case 1202614773:
                    {
                        int length = 21 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        if (name.equals("setSearchSuperClasses"
                                .intern())) {
                            int step = flowState + 9;
                            flowCounter = step % 128;
                            int parity = step % 2;
                            action = 2;
                            break;
                        }
                        action = -1;
                        break;
                    }
                case 1689765750:
                    {
                        float pointLength = PointF.length(0.0F, 0.0F);
                        if (name.equals("setMinDepthForWeakReferences"
                                .intern())) {
                            action = 4;
                            break;
                        }
                        action = -1;
                        break;
                    }
                case 1766229249:
                    if (name.equals("setMinDepthForSuperClasses"
                            .intern())) {
                        int step = flowState + 65;
                        flowCounter = step % 128;
                        if (step % 2 == 0) {
                            action = 0;
                            break;
                        }
                        action = 1;
                        break;
                    }
                    action = -1;
                    break;
                default:
                    action = -1;
                    break;
            }
            switch (action) {
                case 0:
                    session.builder.setMinDepthForCheck(getArg(args, 0, Integer.class));
                    return this;
                case 1:
                    session.builder.setMinDepthForSuperClasses(getArg(args, 0, Integer.class));
                    return this;
                case 2:
                    session.builder.setSearchSuperClasses(getArg(args, 0, Boolean.class));
                    return this;
                case 3:
                    session.builder.setSuperClassLimit(getArg(args, 0, Integer.class));
                    return this;
                case 4:
                    session.builder.setMinDepthForWeakReferences(getArg(args, 0, Integer.class));
                    return this;
                case 5:
                    session.builder.setFollowWeakReferences(getArg(args, 0, Boolean.class));
                    return this;
                case 6:
                    session.builder.setMinDepthForMaps(getArg(args, 0, Integer.class));
                    return this;
                case 7:
                    session.builder.setSearchInMaps(getArg(args, 0, Boolean.class));
                    return this;
                case 8:
                    session.builder.setMinDepthForCollections(getArg(args, 0, Integer.class));
                    return this;
                case 9:
                    session.builder.setSearchInCollections(getArg(args, 0, Boolean.class));
                    return this;
                case 10:
                    session.builder.setCacheAllObjects(getArg(args, 0, Boolean.class));
                    return this;
                case 11:
                    filterBuilder.exactType(getArg(args, 0, Class.class));
                    return this;
                case 12:
                    filterBuilder.assignableType(getArg(args, 0, Class.class));
                    return this;
                case 13:
                    {
                        filterBuilder.instanceOf(getArg(args, 0, Class.class));
                        int step = flowState + 11;
                        flowCounter = step % 128;
                        int parity = step % 2;
                        return this;
                    }
                case 14:
                    Function function = getArg(args, 0, Function.class);
                    filterBuilder.handler(function);
                    session.builder.setCustomCheckMethod(function);
                    return this;
                case 15:
                    return buildSession();
                default:
                    return null;
            }
        }

        // Decodes a string pair by pair, shifting each pair through a square character grid.
        private static String decodePairs(int length, byte shift, String source) {
            char[] chars = source != null ? source.toCharArray() : null;
            synchronized (PairCipherState.lock) {
                char[] grid = gridChars;
                char size = gridSize;

                char[] decoded = new char[length];
                if ((length % 2) != 0) {
                    length--;
                    decoded[length] = (char) (chars[length] - shift);
                }
                if (length > 1) {
                    for (PairCipherState.position = 0; PairCipherState.position < length; PairCipherState.position += 2) {
                        PairCipherState.first = chars[PairCipherState.position];
                        PairCipherState.second = chars[PairCipherState.position + 1];
                        if (PairCipherState.first == PairCipherState.second) {
                            decoded[PairCipherState.position] = (char) (PairCipherState.first - shift);
                            decoded[PairCipherState.position + 1] = (char) (PairCipherState.second - shift);
                        } else {
                            PairCipherState.firstRow = PairCipherState.first / size;
                            PairCipherState.firstColumn = PairCipherState.first % size;
                            PairCipherState.secondRow = PairCipherState.second / size;
                            PairCipherState.secondColumn = PairCipherState.second % size;
                            if (PairCipherState.firstColumn == PairCipherState.secondColumn) {
                                PairCipherState.firstRow = (PairCipherState.firstRow + size - 1) % size;
                                PairCipherState.secondRow = (PairCipherState.secondRow + size - 1) % size;
                                int firstIndex = PairCipherState.firstRow * size + PairCipherState.firstColumn;
                                int secondIndex = PairCipherState.secondRow * size + PairCipherState.secondColumn;
                                decoded[PairCipherState.position] = grid[firstIndex];
                                decoded[PairCipherState.position + 1] = grid[secondIndex];
                            } else if (PairCipherState.firstRow == PairCipherState.secondRow) {
                                PairCipherState.firstColumn = (PairCipherState.firstColumn + size - 1) % size;
                                PairCipherState.secondColumn = (PairCipherState.secondColumn + size - 1) % size;
                                int firstIndex = PairCipherState.firstRow * size + PairCipherState.firstColumn;
                                int secondIndex = PairCipherState.secondRow * size + PairCipherState.secondColumn;
                                decoded[PairCipherState.position] = grid[firstIndex];
                                decoded[PairCipherState.position + 1] = grid[secondIndex];
                            } else {
                                int firstIndex = PairCipherState.firstRow * size + PairCipherState.secondColumn;
                                int secondIndex = PairCipherState.secondRow * size + PairCipherState.firstColumn;
                                decoded[PairCipherState.position] = grid[firstIndex];
                                decoded[PairCipherState.position + 1] = grid[secondIndex];
                            }
                        }
                    }
                }
                return new String(decoded);
            }
        }

        private static int flowCounter = 1;
        private static int tableOffset = -1974789429;
        private static int charBias = 2104734818;
        private static short[] shortTable;
        private static int lengthBias = 62;
        private static char gridSize = '\u0006';
        private static char[] gridChars = {};
        private static byte[] byteTable = { };
        private static int flowState = 0;

        // Decodes a string from the lookup tables, each character relative to the previous one.
        private static String decodeSequence(byte key, int start, int lengthOffset, int firstChar, short shift) {
            synchronized (DecodeState.lock) {
                StringBuilder result = new StringBuilder();
                int bias = lengthBias;
                int length = lengthOffset + bias;
                // A length of -1 means the real length is stored in the table.
                boolean lengthInTable = length == -1;
                if (lengthInTable) {
                    byte[] bytes = byteTable;
                    if (bytes != null) {
                        length = (byte) (bytes[tableOffset + start] + bias);
                    } else {
                        length = (short) (shortTable[tableOffset + start] + bias);
                    }
                }
                if (length > 0) {
                    DecodeState.position = start + length - 2 + tableOffset + (lengthInTable ? 1 : 0);
                    DecodeState.key = key;
                    DecodeState.current = (char) (firstChar + charBias);
                    result.append(DecodeState.current);
                    DecodeState.previous = DecodeState.current;
                    DecodeState.count = 1;
                    while (DecodeState.count < length) {
                        byte[] bytes = byteTable;
                        if (bytes != null) {
                            byte value = bytes[DecodeState.position--];
                            DecodeState.current = (char) (DecodeState.previous + (
                                    ((byte) (value + shift)) ^ DecodeState.key));
                        } else {
                            short value = shortTable[DecodeState.position--];
                            DecodeState.current = (char) (DecodeState.previous + (
                                    ((short) (value + shift)) ^ DecodeState.key));
                        }
                        result.append(DecodeState.current);
                        DecodeState.previous = DecodeState.current;
                        DecodeState.count++;
                    }
                }
                return result.toString();
            }
        }
    }
}
