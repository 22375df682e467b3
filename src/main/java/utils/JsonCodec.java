package utils;

import y1.AppSettings;

public class JsonCodec {
    public static AppSettings settings;
}
