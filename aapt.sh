# Called by Maven: unpacks each AAR in target/aar, puts its classes.jar on the class path, and makes R
# (target/gen) and the resource APK that Robolectric loads (target/resources.ap_) with one aapt call.
set -e
cd target
res=() pkgs=
for a in aar/*.aar; do
  d=${a%.aar}
  mkdir -p $d classes && (cd $d && jar xf ../../$a)
  [ -f $d/classes.jar ] && (cd classes && jar xf ../$d/classes.jar)
  if [ -d $d/res ]; then
    # aapt 1 rejects <id name="x"/>
    find $d/res -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/' {} +
    res+=(-S $d/res) pkgs+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
  fi
done
mkdir -p gen
aapt package -f -m --auto-add-overlay --extra-packages ${pkgs#:} -J gen -M ../src/main/AndroidManifest.xml \
  -S ../src/main/res "${res[@]}" -A ../src/main/assets -I /usr/share/android-framework-res/framework-res.apk -F resources.ap_
