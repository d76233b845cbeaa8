package unnamed;

public final class Platform {
   public static final String name = "Android";
}
