class Lib_str {

public static String trim(String x){
  return x.trim();
} 
public static int startwith(String x,String pref){
  if(x.startsWith(pref)) return 1;
  return 0;
}
public static int endwith(String x,String suffix){
  if(x.endsWith(suffix)) return 1;
  return 0;
}

// XORs each character of s with the key, repeating the key as needed.
public static String codex(String s,String key) {
    int count = 0;
    StringBuffer sb = new StringBuffer(s);
    for(int i = 0; i < s.length(); i++) {
// Applying codex twice with the same key restores s.
sb.setCharAt(i,(char)(s.charAt(i)^key.charAt(count)));
 count++; 
// With a 3-character key, the key index goes 0, 1, 2, 0, 1, …
if(count==key.length())count=0;
 }
    return sb.toString();
}  

}
