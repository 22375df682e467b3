package y1;

public class AppSettings {
}
